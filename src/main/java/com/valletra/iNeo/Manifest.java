package com.valletra.iNeo;

/**
 * This class captures the permissions defined in the Android Manifest.
 * 
 */
public final class Manifest {
	public static final class permission {
		/**
		 * Permission names are case-sensitive and must match the manifest declarations exactly.
		 */
		public static final String AccessHome = "com.valletra.iNeo.permission.AccessHome";
		public static final String RegisterGCMToken = "com.valletra.ineo.permission.RegisterGCMToken";
	}
}
