/*
 * A final class with no members, so it carries no state or behavior.
 */
package com.cylara.news.core.extensions;

public final class EmptyExtensions {
}
