package com.belvabex.gvp;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static final int fastScrollEnabled = 2130969159;
        public static final int fastScrollHorizontalThumbDrawable = 2130969160;
        public static final int fastScrollHorizontalTrackDrawable = 2130969161;
        public static final int fastScrollVerticalThumbDrawable = 2130969162;
        public static final int fastScrollVerticalTrackDrawable = 2130969163;
        public static final int horizontal_spacing = 2130969248;
        public static final int layoutManager = 2130969325;
        public static final int num_columns = 2130969584;
        public static final int page_size = 2130969606;
        public static final int reverseLayout = 2130970090;
        public static final int scroll_bar_enable = 2130970125;
        public static final int spanCount = 2130970200;
        public static final int stackFromEnd = 2130970270;
        public static final int vertical_spacing = 2130970602;
    }

    public static final class dimen {
        private dimen() {
        }

        public static final int fastscroll_default_thickness = 2131165370;
        public static final int fastscroll_margin = 2131165371;
        public static final int fastscroll_minimum_range = 2131165372;
        public static final int item_touch_helper_max_drag_scroll_per_frame = 2131165387;
        public static final int item_touch_helper_swipe_escape_max_velocity = 2131165388;
        public static final int item_touch_helper_swipe_escape_velocity = 2131165389;
    }

    public static final class id {
        private id() {
        }

        public static final int item_touch_helper_previous_elevation = 2131296771;
        public static final int rv_rvg_pager = 2131297188;
    }

    public static final class layout {
        private layout() {
        }

        public static final int widget_recycler_view_pager = 2131493192;
    }

    public static final class styleable {

        private styleable() {
        }

        public static final int[] GridViewPager = {
                2130969248, 2130969584, 2130969606, 2130970125, 2130970602
        };
        public static final int GridViewPager_horizontal_spacing = 0;
        public static final int GridViewPager_num_columns = 1;
        public static final int GridViewPager_page_size = 2;
        public static final int GridViewPager_scroll_bar_enable = 3;
        public static final int GridViewPager_vertical_spacing = 4;

        public static final int[] RecyclerView = {
                16842948, 16842987, 16842993, 2130969159, 2130969160, 2130969161,
                2130969162, 2130969163, 2130969325, 2130970090, 2130970200, 2130970270
        };
        public static final int RecyclerView_android_clipToPadding = 1;
        public static final int RecyclerView_android_descendantFocusability = 2;
        public static final int RecyclerView_android_orientation = 0;
        public static final int RecyclerView_fastScrollEnabled = 3;
        public static final int RecyclerView_fastScrollHorizontalThumbDrawable = 4;
        public static final int RecyclerView_fastScrollHorizontalTrackDrawable = 5;
        public static final int RecyclerView_fastScrollVerticalThumbDrawable = 6;
        public static final int RecyclerView_fastScrollVerticalTrackDrawable = 7;
        public static final int RecyclerView_layoutManager = 8;
        public static final int RecyclerView_reverseLayout = 9;
        public static final int RecyclerView_spanCount = 10;
        public static final int RecyclerView_stackFromEnd = 11;
    }
}
