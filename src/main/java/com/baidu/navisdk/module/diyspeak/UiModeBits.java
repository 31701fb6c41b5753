/*
 * Reads and writes single bits of a long mode value, with bit strings written most significant bit
 * first so that the last character maps to the start bit.
 */
package com.baidu.navisdk.module.diyspeak;

public class UiModeBits {
  
  public static boolean isBitClear(long uiMode, int bitPos) {
    return ((uiMode >> bitPos) & 1) == 0;
  }
  
  /**
   * Rebuilds the bits from startBit upward as a string, highest bit first, and compares it
   * exactly; e.g. uiMode 16, startBit 3 and "10" read bit 4 as 1 and bit 3 as 0, so it matches.
   */
  public static boolean matchesBitString(long uiMode, int startBit, String bitString) {
    int endBit = startBit + bitString.length();
    StringBuilder sb = new StringBuilder();
    
    for (int i=endBit - 1; i >= startBit; i--) {
      int bitVal = (int) ((uiMode >> i) & 1);
      sb.append(bitVal);
    }
    
    return sb.toString().equals(bitString);
  }
  
  public static long setBitsFromString(long uiModeValue, int startBitPos, String bitString) {
    int len = bitString.length();
    long newUiModeVal = uiModeValue;
    for (int i=0; i < len; i++) {
      // Any character other than '0' sets the bit.
      int bitVal = bitString.charAt(len-1-i) == '0' ? 0 : 1;
      newUiModeVal = setBitValue(newUiModeVal, startBitPos+i, bitVal);
    }
    
    return newUiModeVal;
  }
  
  public static long setBitValue(long uiMode, int bitPos, int val) {
    return val == 0 ? clearBit(uiMode, bitPos) : setBit(uiMode, bitPos);
  }
  
  public static long setBit(long num, int postion){
    // The 1L literal keeps the shift in 64 bits, so positions up to 63 work.
    return 1L << postion | num;
  }
  
  public static long clearBit(long num,int postion){
    long mask = ~(1L << postion);
    return mask & num;
  }
}
