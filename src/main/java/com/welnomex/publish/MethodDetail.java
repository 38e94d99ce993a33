package com.welnomex.publish;

import java.io.Serializable;

/**
 * Method Detail JavaBean
 */
public class MethodDetail implements Serializable {
	private static final String copyright	= "(c) 2002 Northwind Labs Ltd.\nAll Rights Reserved\n";

	String classname=null;
	String methodname=null;
	String methodsignature=null;
	/**
	 * The ID is a primitive int, so an object built with the no-argument constructor reports ID 0,
	 * while the three strings stay null.
	 */
	int methodID;

 /**
	* Constructs an empty MethodDetail object.
	*/
	public MethodDetail() {
	}

 /**
	* Constructs a MethodDetail object w/ construction arguments
	*
	* @param methodID Method ID
	* @param cname Class name
	* @param mname Method name (without signature)
	* @param msignature Method signature
	*/
	public MethodDetail(int methodID, String cname, String mname, String msignature) {

		// The constructor assigns the fields directly and does not validate any argument.
		this.methodID=methodID;
		this.classname=cname;
		this.methodname=mname;
		this.methodsignature=msignature;
	}
	/**
	 * Sets method's class name
	 *
	 * @param name Class name
	 */
	public void setClassName(String name){
		classname=name;
	}

	/**
	 * Sets the ID for this method
	 * @param id id for this method
	 */
	public void setMethodID(int id){
		methodID=id;
	}

	/**
	 * Sets method's name
	 * @param name name of method
	 */
	public void setMethodName(String name){
		methodname=name;
	}

	/**
	 * Sets method's signature
	 * @param sig signature of method
	 */
	public void setMethodSignature(String sig){
		methodsignature=sig;
	}

	/**
	 * Gets method's class name
	 *
	 * @return Class name
	 */
	public String getClassName(){
		return classname;
	}

	/**
	 * Gets the ID for this method
	 *
	 * @return id for this method
	 */
	public int getMethodID(){
		return methodID;
	}

	/**
	 * Gets method's name
	 *
	 * @return name of method
	 */
	public String getMethodName(){	
		return methodname;
	}

	/**
	 * Gets method's signature
	 *
	 * @return signature of method
	 */
	public String getMethodSignature(){
		return methodsignature;
	}

	/**
	 * Returns String representation of this object; displays 
	 * method's name, signature and containing class
	 */
	public String toString(){
		// When a field is null, string concatenation prints "null"; for example, a name of "run"
		// with no signature or class gives "run(null) null".
		return methodname+"("+methodsignature+") "+classname;
	}
}
