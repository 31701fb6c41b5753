// Stand-in for the navigation SDK's voice assistant helper (the speech recogniser can't be had).
package com.baidu.navisdk.ui.routeguide.asr.xdvoice;

public class AsrVoiceHelper {
}
