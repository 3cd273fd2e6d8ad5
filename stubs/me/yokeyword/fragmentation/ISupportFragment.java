// Stand-in for the Fragmentation library (not served by any registry): only the members this app calls.
package me.yokeyword.fragmentation;

/**
 * Marks a fragment that the Support* helpers can load, show, hide and start.
 */
public interface ISupportFragment {
}
