/*
 * Another empty abstract class; subclasses inherit nothing from it.
 */
package com.torbedor.aihealth.modules.remind;

public abstract class RemindTask {}
