// Stand-in for RongCloud IMKit/IMLib (native SDK, not served): listener handed to item providers (the app never calls it).
package io.rong.imkit.widget.adapter;

public interface IViewProviderListener<T> {
}
