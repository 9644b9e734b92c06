// Stand-in for org.doubango.ngn.utils.NgnPredicate (the doubango/IMSDroid NGN SIP engine, not
// served by the registry): a test that NgnObservableList.filter keeps items by.
package org.doubango.ngn.utils;

public interface NgnPredicate<T> {

    boolean apply(T object);
}
