/*
 * Looks up child views by id, either directly or through a per-parent cache kept in the parent's
 * tag.
 */
package com.mivadex.tdylapp.widget;

import android.util.SparseArray;
import android.view.View;

public class ViewFindUtils {

    public static <T extends View> T hold(View source, int id) {
        // 优点：第一次find后把View存在父View中，以id作为key
        //      下次直接获取父View取出View
        // 缺点：每个View相关联的ArraySparse对象，增加了对象个数和引用
        SparseArray<View> views = (SparseArray<View>) source.getTag();
        if (views == null) {
            // 存储当前子view方便下次提取
            views = new SparseArray<>();
            source.setTag(views);
        }
        View view = views.get(id);
        // A missing id stores null here, so the next call searches again.
        if (view == null) {
            view = source.findViewById(id);
            views.put(id, view);  // 存入map中
        }
        return (T) view;
    }

    // find的缺点:每次都要从跟布局去寻找子view，重复查找
    public static <T extends View> T find(View source, int id) {
        return source.findViewById(id);//慢
    }

}
