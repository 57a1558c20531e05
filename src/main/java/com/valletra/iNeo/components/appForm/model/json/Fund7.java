/*
 * Serializable bean holding a Name and a Value string, which start as "" and "0" and are replaced
 * only through the setters.
 */
package com.valletra.iNeo.components.appForm.model.json;

import java.io.Serializable;

public class Fund7 implements Serializable{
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
