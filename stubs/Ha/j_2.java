package Ha;

/**
 * Stand-in for the Google ad SDK's native ad assets (kept under its shrunk name): a() advertiser,
 * b() headline, c() price, d() star rating, e() store, f() video controller.
 */
public abstract class j_2 {

    public abstract String a();

    public abstract String b();

    public abstract String c();

    public abstract Double d();

    public abstract String e();

    public abstract Fa.j_2 f();
}
