// Stand-in for Umeng share (com.umeng.socialize): share settings (none are used).
package com.umeng.socialize;

public class UMShareConfig {
}
