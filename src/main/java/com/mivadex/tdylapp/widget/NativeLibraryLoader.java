package com.mivadex.tdylapp.widget;

/** Defines interface for loading native shared libraries. */
public interface NativeLibraryLoader {
  /** Loads specified |library|. Returns true if load is successful. */
  public boolean load(String library);
}
