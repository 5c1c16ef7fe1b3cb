package bb;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.List;

import app.guitar.nativeads.NativeAd;

/**
 * Stand-in for the Google ad SDK's native ad (kept under its shrunk name): one plain test ad with
 * a headline, a body, a call to action and one image; no icon, price, store, rating or
 * advertiser. a.n() gives the body and a.m() the call to action.
 */
public class Ob extends NativeAd {

    public final Ob a = this;
    public final List<Ra_2> b = new ArrayList<>();
    public final Ra_2 c = null;
    public final String adUnitId;
    public final Fa.j_2 videoController = new Fa.j_2();

    public Ob(String adUnitId) {
        this.adUnitId = adUnitId;
        b.add(new Ra_2(new ColorDrawable(0xFF1E88E5)));
    }

    public String n() {
        return "Test ad for " + adUnitId;
    }

    public String m() {
        return "Open";
    }

    @Override
    public String a() {
        return null;
    }

    @Override
    public String b() {
        return "Test ad";
    }

    @Override
    public String c() {
        return null;
    }

    @Override
    public Double d() {
        return null;
    }

    @Override
    public String e() {
        return null;
    }

    @Override
    public Fa.j_2 f() {
        return videoController;
    }
}
