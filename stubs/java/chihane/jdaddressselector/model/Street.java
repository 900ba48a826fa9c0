// Stand-in for JDAddressSelector (chihane/JDAddressSelector, package chihane.jdaddressselector), not served here.
// Written from the app's calls.
package chihane.jdaddressselector.model;

/** One street offered by the selector. */
public class Street {
    public int id;
    public int county_id;
    public String name;
}
