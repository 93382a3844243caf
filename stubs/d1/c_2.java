// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// c_2: the banner listener.
package d1;

public abstract class c_2 {
    public void F() {
    }

    public void e() {
    }

    public void g(l_2 loadAdError) {
    }

    public void k() {
    }

    public void p() {
    }
}
