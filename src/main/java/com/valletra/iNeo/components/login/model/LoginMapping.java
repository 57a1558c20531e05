/*
 * Carries one user's login data between activities as an intent extra, through saved instance
 * state and into the local login table. Every field is a public String that is set and read
 * directly, with no validation.
 */
package com.valletra.iNeo.components.login.model;

import java.io.Serializable;

/***
 * Model containing Login Mapping
 *
 */
public class LoginMapping implements Serializable {
	public String userid;
	public String token;
	public String login_roleType;
	public String role_type;
	public String psswrd;
	public String lst_sccsfl_lgn_tm;
	public String is_agnt;
	public String status;
	public String devic_id;
	public String dob;
	public String role;
	public String agnt_id;
	public String isvliduser;
	public String isuserlocked;
	public String pin;

	public String fsc_channel;
	public String agnt_bre_code;
	public String agnt_cd;
	public String fsc_email_id;
	public String fsc_mobilenum;
	public String fsc_name;
}
