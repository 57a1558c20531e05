/*
 * Serializable fund name/value pair with plain accessors: Name defaults to "" and Value to the
 * string "0".
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class Fund5 implements Serializable
{
	private String Name = "";
	private String Value = "0";
	
	public String getName() {
		return Name;
	}
	
	public void setName(String name) {
		Name = name;
	}
	
	public String getValue() {
		return Value;
	}
	
	public void setValue(String value) {
		Value = value;
	}
}
