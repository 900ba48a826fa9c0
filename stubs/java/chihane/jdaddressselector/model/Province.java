// Stand-in for JDAddressSelector (chihane/JDAddressSelector, package chihane.jdaddressselector), not served here.
// Written from the app's calls.
package chihane.jdaddressselector.model;

/** One province offered by the selector. */
public class Province {
    public int id;
    public String name;
}
