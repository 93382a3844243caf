// Stand-in for the Google Mobile Ads SDK under its shipped short names, an ad service: no network, loads never fill.
// c_2: the initialization listener.
package i1;

public interface c_2 {
    void a(b_2 initializationStatus);
}
