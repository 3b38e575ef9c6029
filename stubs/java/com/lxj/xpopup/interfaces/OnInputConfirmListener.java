// Stand-in for the XPopup library (not served by Maven Central): called with the text of a confirmed input popup.
package com.lxj.xpopup.interfaces;

public interface OnInputConfirmListener {
    void onConfirm(String text);
}
