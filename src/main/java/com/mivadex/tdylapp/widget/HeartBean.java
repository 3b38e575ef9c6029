package com.mivadex.tdylapp.widget;

import android.graphics.Paint;

/**
 * Package-private fields, read and written directly by same-package code.
 */
public class HeartBean {
    /**冒出的XY定点**/
    int X;
    int Y;
    int alpha;//透明值
    int degrees;//偏移角度
    float scanle;//缩放因子
    Paint paint;//画笔
    int count = 0 ;
}
