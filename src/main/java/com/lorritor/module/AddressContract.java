/*
 * Callbacks a view implements for the address result or its error.
 */
package com.lorritor.module;

import com.lorritor.bean.Address;

public interface AddressContract {

    interface View {
        void setAddress(Address address);

        void setAddressMessage(String msg);
    }
}
