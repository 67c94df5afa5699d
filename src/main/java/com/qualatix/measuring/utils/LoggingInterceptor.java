/*
 * Declares a class that has no fields or methods.
 */
package com.qualatix.measuring.utils;

public class LoggingInterceptor  {
}
