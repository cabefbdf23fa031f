// Stand-in for the maker's framework event HBEventUserInfoChanged: posted on EventBus when the user info changes (login, logout, phone).
package com.simplelife.cnframework.user;

public class HBEventUserInfoChanged {
}
