// Stand-in for the maker's framework event HBEventLogin: posted on EventBus after a login.
package com.simplelife.cnframework.user;

public class HBEventLogin {
}
