// Stands for the Huawei UCS security kit's checked exception (com.huawei.wisesecurity.ucs), which
// the registry does not serve: TokenHeader catches it around the header encoding.
package com.huawei.wisesecurity.ucs.common.exception;

public class UcsException extends Exception {
    public UcsException(String message) {
        super(message);
    }
}
