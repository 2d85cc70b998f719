/*
 * Stand-in for the ad SDK's paid value of an ad (not rebuilt; no registry serves it): a, the
 * precision type (0 unknown, 1 estimated, 2 publisher provided, 3 precise); b, the currency code;
 * c, the value in micros.
 */
package c5

class g_2(val a: Int, val b: String?, val c: Long)
