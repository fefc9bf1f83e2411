package com.bun.miitmdid.interfaces;

/**
 * Stand-in for the MSA OAID SDK's IIdentifierListener (a vendor SDK, native; not served): told
 * whether the device gives out ids, and by which supplier.
 */
public interface IIdentifierListener {

    void OnSupport(boolean isSupported, IdSupplier supplier);
}
