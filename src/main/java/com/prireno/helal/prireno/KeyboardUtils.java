package com.prireno.helal.prireno;

/**
 * Keyboard helper that login holds a field of; nothing is called on it.
 */
public class KeyboardUtils {
}
