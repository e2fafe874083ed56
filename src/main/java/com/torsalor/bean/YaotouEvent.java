/*
 * Declares YaotouEvent, an empty class with no fields or methods.
 */
package com.torsalor.bean;

public class YaotouEvent {
}
