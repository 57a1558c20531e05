package evnovik.ocrlibrary;

 public final class BuildConfig {
 
  public static final boolean DEBUG = false;
  

  @Deprecated
  public static final String APPLICATION_ID = Application.decodeString("");
  
  public static final String BUILD_TYPE = Application.decodeString("");
  
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = Application.decodeString("");
  
  public static final String LIBRARY_PACKAGE_NAME = Application.decodeString("");
}
