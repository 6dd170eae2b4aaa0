// Stand-in for JPTabBar (com.jpeng:JPTabBar), which no registry serves: one tab per icon of the
// hosting activity's @NorIcons / @SeleIcons int[] fields; the selected tab follows the ViewPager.
package com.jpeng.jptabbar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.jpeng.jptabbar.anno.NorIcons;
import com.jpeng.jptabbar.anno.SeleIcons;

import java.lang.reflect.Field;

public class JPTabBar extends LinearLayout {
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private ViewPager pager;

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        Context c = context;
        while (!(c instanceof Activity) && c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
        }
        if (c != null) {
            readIcons(c.getClass(), c);
        }
        for (int i = 0; i < normalIcons.length; i++) {
            final int index = i;
            // Each tab is a bare ImageView with no title or badge, unlike the library's tabs.
            ImageView tab = new ImageView(context);
            tab.setOnClickListener(v -> select(index));
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        select(0);
    }

    private void readIcons(Class<?> type, Object owner) {
        for (Field field : type.getDeclaredFields()) {
            try {
                field.setAccessible(true);
                if (field.isAnnotationPresent(NorIcons.class)) {
                    normalIcons = (int[]) field.get(owner);
                } else if (field.isAnnotationPresent(SeleIcons.class)) {
                    selectedIcons = (int[]) field.get(owner);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    public void setContainer(ViewPager viewPager) {
        pager = viewPager;
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(pager.getCurrentItem());
    }

    private void select(int index) {
        for (int i = 0; i < getChildCount(); i++) {
            ImageView tab = (ImageView) getChildAt(i);
            tab.setSelected(i == index);
            tab.setImageResource(i == index && i < selectedIcons.length ? selectedIcons[i] : normalIcons[i]);
        }
        if (pager != null && pager.getCurrentItem() != index) {
            pager.setCurrentItem(index);
        }
    }
}
