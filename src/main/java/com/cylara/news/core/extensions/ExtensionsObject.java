/*
 * Holds one shared instance in INSTANCE; the class has no other members or state.
 */
package com.cylara.news.core.extensions;

public final class ExtensionsObject {
    public static final ExtensionsObject INSTANCE = new ExtensionsObject();
}
