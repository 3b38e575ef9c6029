/*
 * Extends the classic footer so that, once the list reports no more data, it shows a text supplied
 * by the caller and hides the arrow. When data is available again, it restores the pulling prompt
 * and shows the arrow.
 */
package com.mivadex.tdylapp.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.scwang.smart.refresh.footer.ClassicsFooter;

public class FooterRreshLayout extends ClassicsFooter {
    /**
     * Only the Context-and-text constructor sets this; the XML constructor leaves it null.
     */
    private String text;
    public FooterRreshLayout(Context context,String text) {
        super(context);
        this.text=text;
    }

    public FooterRreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Views change only when the flag really flips, but the call is always passed on to the
        // parent.
        if (mNoMoreData != noMoreData) {
            mNoMoreData = noMoreData;
            View arrowView = mArrowView;
            if (noMoreData) {
                mTitleText.setText(text);
                arrowView.setVisibility(GONE);
            } else {
                mTitleText.setText(mTextPulling);
                arrowView.setVisibility(VISIBLE);
            }
        }

        return super.setNoMoreData(noMoreData);
    }
}
