// Stand-in for the Google consent SDK (User Messaging Platform) under its shipped short names: no network, no form.
// d_2: a consent form error.
package p3;

/**
 * Empty, unlike the real form error with its code and message.
 */
public class d_2 {
}
