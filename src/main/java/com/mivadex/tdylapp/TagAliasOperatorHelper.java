/*
 * Declares an empty public class that has no fields or methods.
 */
package com.mivadex.tdylapp;

public class TagAliasOperatorHelper {
}
