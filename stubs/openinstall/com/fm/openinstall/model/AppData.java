// Stand-in for OpenInstall's AppData (OpenInstall SDK): the install data; the stand-in has none, so it is "".
package com.fm.openinstall.model;

public class AppData {

    public String getData() {
        return "";
    }
}
