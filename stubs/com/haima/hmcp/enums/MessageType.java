// Stand-in for the cloud-game SDK's message type (not served): the one type the app sends.
package com.haima.hmcp.enums;

public enum MessageType {
    PAY_TYPE
}
