/*
 * Declares one method, createNative, which implementations answer with a long value.
 */
package com.mivadex.tdylapp.widget;

public interface FecControllerFactoryFactoryInterface { long createNative(); }
