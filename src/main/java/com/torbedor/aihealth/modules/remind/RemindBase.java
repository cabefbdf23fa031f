/*
 * Empty abstract class in the remind module, declaring no members.
 */
package com.torbedor.aihealth.modules.remind;

public abstract class RemindBase {}
