package com.mivadex.tdylapp.widget;

import java.nio.ByteBuffer;

public class JniCommon {

   /**
    * Native method to allocate native memory.
    */
   public static native ByteBuffer nativeAllocateByteBuffer(int size);

   /**
    * Free native memory allocated by nativeAllocateByteBuffer().
    */
   public static native void nativeFreeByteBuffer(ByteBuffer buffer);

   /**
    * Each nativeAddRef on a pointer should be matched by one nativeReleaseRef.
    */
   public static native void nativeAddRef(long nativeRecountedPointer);
   public static native void nativeReleaseRef(long nativeRecountedPointer);
}
