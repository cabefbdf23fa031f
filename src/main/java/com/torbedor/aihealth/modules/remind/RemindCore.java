/*
 * Abstract remind type with an empty body: no fields, constructors or methods.
 */
package com.torbedor.aihealth.modules.remind;

public abstract class RemindCore {}
