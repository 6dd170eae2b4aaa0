/*
 * Tests VIP gating and Google Play billing with a fake BillingClient installed into PayUtils.
 * Store answers synchronously from its owned map and records connections, launched flows and
 * acknowledged tokens. Any billing call the tests do not expect throws. forgetVip drops the
 * VipInfoUtils singleton around every test so the VIP state is rebuilt each time. Tests click the
 * home, VIP and game screens, drain the main looper with next and read which activity was started.
 * The last test runs one table of purchase lists through both the startup path and the PayModel
 * path.
 */
package com.ixlevel.module_google_pay;

import static com.android.billingclient.api.BillingClient.BillingResponseCode.OK;
import static com.zenvatro.libgooglepay.data.VipInfoEntity.VipType.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.android.billingclient.api.*;
import com.dornedex.double_play_chess.Activity.NormalGameActivity;
import com.ixlevel.module_google_pay.databinding.ActivitySubscribeVipBinding;
import com.zaltabex.libbasecoreui.ui.PrivacyWebActivity;
import com.zaltabex.module_host.MainActivity;
import com.zaltabex.module_route.GooglePayModuleRoute;
import com.zenvatro.libgooglepay.PayModel;
import com.zenvatro.libgooglepay.PayUtils;
import com.zenvatro.libgooglepay.R;
import com.zenvatro.libgooglepay.data.VipInfoEntity;
import com.zenvatro.libgooglepay.utils.VipInfoUtils;

import org.json.JSONException;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class GooglePayTest {

    /** A store that connects with the given code and answers with billing's own objects. */
    static class Store extends BillingClient {
        /**
         * setupCode decides whether startConnection leaves the store ready. owned maps a sku type
         * to the purchases the queries return, and acknowledged collects purchase tokens in call
         * order.
         */
        final int setupCode;
        boolean ready;
        int connects, launches;
        final Map<String, List<Purchase>> owned = new HashMap<>();
        final List<String> acknowledged = new ArrayList<>();

        Store(int setupCode) { this.setupCode = setupCode; }

        static BillingResult result(int code) { return BillingResult.newBuilder().setResponseCode(code).build(); }

        @Override public void startConnection(BillingClientStateListener l) {
            // The listener is called at once, so connecting and its follow-up work complete inside
            // the calling click.
            connects++;
            ready = setupCode == OK;
            l.onBillingSetupFinished(result(setupCode));
        }
        @Override public boolean isReady() { return ready; }
        @Override public void queryPurchasesAsync(String type, PurchasesResponseListener l) {
            // A sku type that has no entry yields an empty list, which is how the null-sku case in
            // the table owns nothing.
            l.onQueryPurchasesResponse(result(OK), owned.containsKey(type) ? owned.get(type) : new ArrayList<>());
        }
        @Override public void querySkuDetailsAsync(SkuDetailsParams p, SkuDetailsResponseListener l) {
            List<SkuDetails> list = new ArrayList<>();
            try {
                // Only subscription queries return a product, a single yearly one, so the VIP page
                // lists exactly one item. A JSON error is turned into an AssertionError so it
                // fails the test.
                if (p.getSkuType().equals(SkuType.SUBS)) list.add(new SkuDetails("{\"productId\":\"yearly_vip\",\"type\":\"subs\",\"price\":\"$9.99\",\"description\":\"year\"}"));
            } catch (JSONException e) { throw new AssertionError(e); }
            l.onSkuDetailsResponse(result(OK), list);
        }
        @Override public void acknowledgePurchase(AcknowledgePurchaseParams p, AcknowledgePurchaseResponseListener l) {
            acknowledged.add(p.getPurchaseToken());
            l.onAcknowledgePurchaseResponse(result(OK));
        }
        @Override public int getConnectionState() { return ready ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED; }
        /** As on a phone: subscriptions yes, VR purchases no. */
        @Override public BillingResult isFeatureSupported(String f) {
            return result(f.equals(FeatureType.SUBSCRIPTIONS) ? OK : BillingResponseCode.FEATURE_NOT_SUPPORTED);
        }
        @Override public BillingResult launchBillingFlow(Activity a, BillingFlowParams p) { launches++; return result(OK); }
        /**
         * Calls the tests never expect throw, so any such call makes the test fail.
         */
        @Override public Purchase.PurchasesResult queryPurchases(String t) { throw new UnsupportedOperationException(); }
        @Override public void consumeAsync(ConsumeParams p, ConsumeResponseListener l) { throw new UnsupportedOperationException(); }
        @Override public void endConnection() { ready = false; }
        @Override public void launchPriceChangeConfirmationFlow(Activity a, PriceChangeFlowParams p, PriceChangeConfirmationListener l) { throw new UnsupportedOperationException(); }
        @Override public void queryPurchaseHistoryAsync(String t, PurchaseHistoryResponseListener l) { throw new UnsupportedOperationException(); }
    }

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Clears the private static instance by reflection before and after each test, so the next
     * getInstance builds a new object instead of reusing one from another test.
     */
    @Before @After
    public void forgetVip() throws Exception {
        java.lang.reflect.Field instance = VipInfoUtils.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private Intent next() {
        // Idles the main looper so posted starts run, then takes the next activity recorded on the
        // application; it returns null when nothing was started.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(app).getNextStartedActivity();
    }

    private static String name(Intent intent) { return intent.getComponent().getClassName(); }

    @Test
    public void gatedHomeEntryOpensVipPageUntilStoredVip() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Drains whatever the host started at launch, so the next call sees only the click's
        // result.
        next();
        View twoPlayers = main.findViewById(com.zaltabex.module_home.R.id.double_people);
        twoPlayers.performClick();
        assertEquals(SubscribeVipActivity.class.getName(), name(next()));
        // Once a monthly VIP is stored, the same button opens the game instead of the VIP page.
        VipInfoUtils.getInstance().saveVipInfoToLocal(new VipInfoEntity(SUBSCRIBE_MONTHLY_VIP));
        twoPlayers.performClick();
        assertEquals(NormalGameActivity.class.getName(), name(next()));
    }

    @Test
    public void vipPageShowsTipsWithoutStoreThenRetriesAndPays() throws Exception {
        ARouter.getInstance().build(GooglePayModuleRoute.PAY_VIP_ACTIVITY).navigation();
        // The route navigation records an intent, and the page is built from it.
        SubscribeVipActivity page = Robolectric.buildActivity(SubscribeVipActivity.class, next()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ActivitySubscribeVipBinding b = page.getBinding();
        // No fake store is installed yet, so the page shows its tips view and hides the product
        // list.
        assertEquals(View.VISIBLE, b.baseTipsView.getVisibility());
        assertEquals(View.GONE, b.vipContainerView.getVisibility());

        // The right action-bar button restores purchases; with no store it fails with a toast and
        // the user stays unpaid.
        b.myActionBar.tv_right_name.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // ToastUtils shows its text in its own view, not through Toast.setText
        TextView toast = ShadowToast.getLatestToast().getView().findViewById(android.R.id.message);
        assertEquals(page.getString(R.string.recover_vip_error), toast.getText().toString());
        assertFalse(VipInfoUtils.getInstance().isVip());

        b.tvPrivacy.performClick();
        assertEquals(PrivacyWebActivity.class.getName(), name(next()));
        b.tvUserProtocl.performClick();
        assertEquals(PrivacyWebActivity.class.getName(), name(next()));

        Store store = new Store(OK);
        PayUtils.INSTANCE.setBillingClient(store);
        // Tapping the tips view retries with the fake store: one connection, then the product list
        // appears.
        b.baseTipsView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, store.connects);
        assertEquals(View.GONE, b.baseTipsView.getVisibility());
        assertEquals(View.VISIBLE, b.vipContainerView.getVisibility());
        assertEquals(1, b.rvVipView.getAdapter().getItemCount());

        // The owned list holds an acknowledged yearly subscription, ready for the query that
        // follows acknowledgement.
        store.owned.put(BillingClient.SkuType.SUBS, Collections.singletonList(purchase("yearly_vip", true)));
        b.btnGoPay.performClick();
        assertEquals(1, store.launches);
        // the store reports the new purchase; once acknowledged the VIP state is queried again
        PayUtils.INSTANCE.getPurchasesUpdatedListener().onPurchasesUpdated(Store.result(OK),
                Collections.singletonList(purchase("yearly_vip", false)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList("t-yearly_vip"), store.acknowledged);
        assertTrue(VipInfoUtils.getInstance().isSubYearlyVip());

        b.ivBack.performClick();
        assertTrue(page.isFinishing());
    }

    @Test
    public void startupQueryWithoutStoreLeavesUserUnpaid() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // Without a usable store, startup opens nothing and the user stays unpaid.
        assertNull(next());
        assertFalse(VipInfoUtils.getInstance().isVip());
    }

    @Test
    public void storedVipTypeSurvivesANewInstance() throws Exception {
        VipInfoUtils.getInstance().saveVipInfoToLocal(new VipInfoEntity(SUBSCRIBE_YEAR_VIP));
        // Drops the singleton in the middle of the test, so the check reads the saved type back
        // from local storage.
        forgetVip();
        assertTrue(VipInfoUtils.getInstance().isSubYearlyVip());
    }

    private static Purchase purchase(String sku, boolean acknowledged) throws JSONException {
        // Builds a billing Purchase from JSON with token t- plus the sku, purchase state 0 and the
        // given acknowledged flag; purchase("yearly_vip", false) has token t-yearly_vip.
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseToken\":\"t-" + sku
                + "\",\"purchaseState\":0,\"acknowledged\":" + acknowledged + "}", "sig");
    }

    /** Both purchase queries (VIP page and app start) read the owned list the same way. */
    @Test
    public void purchaseListsDecideTheVipType() throws Exception {
        // Columns: sku type, owned sku or null for none, acknowledged flag, expected VIP type. The
        // unacknowledged yearly row must still come out as NONE.
        Object[][] cases = {
                {BillingClient.SkuType.INAPP, "lifetimevip", true, FOREVER_VIP},
                {BillingClient.SkuType.SUBS, "yearly_vip", true, SUBSCRIBE_YEAR_VIP},
                {BillingClient.SkuType.SUBS, "monthly_vip", true, SUBSCRIBE_MONTHLY_VIP},
                {BillingClient.SkuType.SUBS, null, true, NONE},
                {BillingClient.SkuType.SUBS, "yearly_vip", false, NONE}};
        // The start path connects through startConnection, which sets ready from the OK code. The
        // PayModel path is given a store already marked ready, as if it were connected.
        for (boolean atStart : new boolean[]{false, true}) {
            for (Object[] c : cases) {
                Store store = new Store(OK);
                if (c[1] != null) store.owned.put((String) c[0], Collections.singletonList(purchase((String) c[1], (Boolean) c[2])));
                PayUtils.INSTANCE.setBillingClient(store);
                // A fresh store per row and the stored type reset to NONE keep each row from
                // seeing the previous one's result.
                VipInfoUtils.getInstance().saveVipInfoToLocal(new VipInfoEntity(NONE));
                if (atStart) ModuleGooglePayInitUtils.updateUserInfoByToken();
                else {
                    store.ready = true;
                    new PayModel(app).queryPurchasesAsync(false);
                }
                Intent opened = next();
                String what = Arrays.toString(c) + " at start " + atStart;
                assertEquals(what, c[3], VipInfoUtils.getInstance().getVipInfoEntity().getVipType());
                // Only an unacknowledged purchase gets acknowledged; for the last row that is
                // [t-yearly_vip]. Rows that own nothing or an acknowledged purchase must
                // acknowledge nothing.
                assertEquals(what, (Boolean) c[2] ? Collections.emptyList() : Collections.singletonList("t-" + c[1]), store.acknowledged);
                // The VIP page opens only on the startup path, and only when the result is NONE.
                assertEquals(what, atStart && c[3] == NONE, opened != null && name(opened).equals(SubscribeVipActivity.class.getName()));
            }
        }
    }
}
