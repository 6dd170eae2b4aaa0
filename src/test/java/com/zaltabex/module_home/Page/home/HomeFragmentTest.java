/*
 * Drives MainActivity's home page and TeachFragment through Robolectric, checking which activity
 * each tap starts and what the started screens show. click idles the main looper after each click,
 * tap then pops the next started intent from the application, and open checks its target class and
 * builds that activity so the path can go on. VIP state lives in the VipInfoUtils singleton, which
 * one test switches on and tearDown switches back off; without VIP, the endgame, moves and
 * big_chess entries lead to SubscribeVipActivity.
 */
package com.zaltabex.module_home.Page.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hzy.chinese.jchess.activity.SplashActivity;
import com.hzy.chinese.jchess.view.UserInfoUtil;
import com.ixlevel.module_google_pay.SubscribeVipActivity;
import com.zaltabex.module_home.Activity.CommonActivity;
import com.zaltabex.module_home.Activity.GoWebActivity;
import com.zaltabex.module_home.Activity.QipuActivity;
import com.zaltabex.module_home.Page.mine.MineActivity;
import com.zaltabex.module_home.Page.teach.TeachFragment;
import com.zaltabex.module_home.R;
import com.zaltabex.module_host.MainActivity;
import com.zenvatro.libgooglepay.data.VipInfoEntity;
import com.zenvatro.libgooglepay.utils.VipInfoUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {

    @After
    public void dropVip() {
        // The singleton outlives each test, so a FOREVER_VIP left set here would unlock the paid
        // entries in the next test.
        VipInfoUtils.getInstance().getVipInfoEntity().setVipType(VipInfoEntity.VipType.NONE);
    }

    private static Activity home() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling runs the work posted during setup, so the home page's views exist before tests
        // look them up.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Intent tap(View view) {
        click(view);
        // getNextStartedActivity removes the intent it returns, so each tap must be matched by
        // exactly one read, or a later read gets a stale intent.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(expected, intent).setup().get();
    }

    /** Lays the whole list out at once and returns row pos. */
    private static View row(Activity activity, int listId, int pos) {
        RecyclerView list = activity.findViewById(listId);
        // A RecyclerView only binds the rows that fit, so an exact 8000 px height is used to get
        // later rows, such as position 11 of 13, bound; otherwise findViewHolderForAdapterPosition
        // would return null for them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 8000);
        return list.findViewHolderForAdapterPosition(pos).itemView;
    }

    /** ToastUtils shows its text in the toast's own view. */
    private static String toast() {
        // With no toast shown yet, getLatestToast returns null and this throws instead of failing
        // an assertion.
        return ((TextView) ShadowToast.getLatestToast().getView().findViewById(android.R.id.message)).getText().toString();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void endgamesAndMovesAreBehindThePaywall() {
        Activity main = home();
        // Before VIP is set, both entries lead to the subscription screen rather than to their
        // lists.
        assertEquals(SubscribeVipActivity.class.getName(), tap(main.findViewById(R.id.cjqp)).getComponent().getClassName());
        assertEquals(SubscribeVipActivity.class.getName(), tap(main.findViewById(R.id.zzjx)).getComponent().getClassName());

        VipInfoUtils.getInstance().getVipInfoEntity().setVipType(VipInfoEntity.VipType.FOREVER_VIP);
        // The same home activity is reused, so the click handler must read the VIP state at tap
        // time for this tap to open CommonActivity.
        CommonActivity moves = open(tap(main.findViewById(R.id.zzjx)), CommonActivity.class);
        assertEquals(7, ((RecyclerView) moves.findViewById(R.id.rv_qipu)).getAdapter().getItemCount());
        // Row 1 of the seven is checked by its title and by a phrase from its rule text.
        View horse = row(moves, R.id.rv_qipu, 1);
        assertEquals("馬（马）", ((TextView) horse.findViewById(R.id.title_teach)).getText().toString());
        assertTrue(((TextView) horse.findViewById(R.id.con_teach)).getText().toString().contains("蹩马腿"));

        CommonActivity endgames = open(tap(main.findViewById(R.id.cjqp)), CommonActivity.class);
        assertEquals(13, ((RecyclerView) endgames.findViewById(R.id.rv_qipu)).getAdapter().getItemCount());
        // Row 11 of 13 is opened so both directions can be checked: one step forward reaches index
        // 12, the last game, and a second step forward stays there and shows a toast.
        QipuActivity qipu = open(tap(row(endgames, R.id.rv_qipu, 11)), QipuActivity.class);
        assertEquals("台庄会战", text(qipu, R.id.canpu_top));
        click(qipu.findViewById(R.id.image_after));
        assertEquals("亡郑陪邻", text(qipu, R.id.canpu_top));
        click(qipu.findViewById(R.id.image_after));
        assertEquals("亡郑陪邻", text(qipu, R.id.canpu_top));
        assertEquals("已经是最后一局了", toast());
        // Twelve steps back from index 12 reach index 0, whose image must be qipu_1. One more step
        // back stays on index 0 and shows the first-game toast.
        for (int i = 0; i < 12; i++) click(qipu.findViewById(R.id.image_before));
        assertEquals("宝骓奋武", text(qipu, R.id.canpu_top));
        assertEquals(R.mipmap.qipu_1, shadowOf(((ImageView) qipu.findViewById(R.id.canpu_image)).getDrawable()).getCreatedFromResId());
        click(qipu.findViewById(R.id.image_before));
        assertEquals("已经是第一局了", toast());
    }

    @Test
    public void levelsStoreTheirLevelAndOpenTheGame() {
        Activity main = home();
        // sec_chess stores level 1 and fis_chess stores level 0 before each opens SplashActivity.
        // Without VIP, big_chess opens the paywall, and the level stays 0 from the previous tap.
        assertEquals(SplashActivity.class.getName(), tap(main.findViewById(R.id.sec_chess)).getComponent().getClassName());
        assertEquals(1, UserInfoUtil.getLevel(main));
        assertEquals(SplashActivity.class.getName(), tap(main.findViewById(R.id.fis_chess)).getComponent().getClassName());
        assertEquals(0, UserInfoUtil.getLevel(main));
        assertEquals(SubscribeVipActivity.class.getName(), tap(main.findViewById(R.id.big_chess)).getComponent().getClassName());
        assertEquals(0, UserInfoUtil.getLevel(main));
        assertEquals(MineActivity.class.getName(), tap(main.findViewById(R.id.btn_mine)).getComponent().getClassName());
    }

    @Test
    public void articlesOpenTheirPage() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // TeachFragment is hosted in a bare FragmentActivity, and commitNow makes its view exist
        // before row looks up rv_teach.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TeachFragment()).commitNow();
        GoWebActivity web = open(tap(row(host, R.id.rv_teach, 3)), GoWebActivity.class);
        assertEquals("https://mp.weixin.qq.com/s/f5NDHbMq0mg97XxHab77gw", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());

        CommonActivity all = open(tap(host.findViewById(R.id.more)), CommonActivity.class);
        // The "more" entry opens the full list of 9 articles; row 8, its last, must open
        // GoWebActivity with its own address.
        assertEquals(9, ((RecyclerView) all.findViewById(R.id.rv_qipu)).getAdapter().getItemCount());
        web = open(tap(row(all, R.id.rv_qipu, 8)), GoWebActivity.class);
        assertEquals("http://g.onegreen.net/chess/HTML/149235.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
