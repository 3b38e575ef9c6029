/*
 * Supplies a native media transport factory as a long handle.
 */
package com.mivadex.tdylapp.widget;

public interface MediaTransportFactoryFactory {
  long createNativeMediaTransportFactory();
}
