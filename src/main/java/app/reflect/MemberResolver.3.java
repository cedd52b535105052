/*
 * Resolves reflective Class, Field and Method objects from compact text specs, and decrypts
 * strings on demand. Each slot in encoded starts as a spec String and is overwritten with its
 * resolved object on first lookup, so later calls return the cached value. The spec text for a
 * slot is read from decoded at the same index. Field and method lookups parse base-36 type ids out
 * of the spec, turn each into a Class through resolveClass, and then search declared members up
 * the superclass chain and through interfaces. The box helpers build Object[] argument lists, and
 * decryptString fills plainStrings from cipherStrings only the first time each string is asked
 * for.
 */
package app.reflect;

import com.intellij.ide.chain.hq;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class MemberResolver {

  // Per slot: the member spec as a String until it is resolved, then the resolved Class, Field or Method.
  private static final Object[] encoded;
  /**
   * Spec text per slot, indexed the same as encoded. It is read only while that encoded slot still
   * holds a String.
   */
  private static final String[] decoded;
  private static final long seed = hq.a(1343045431231862015L, -6442782034691869814L, null).a(103671683028401L);
  /**
   * Encrypted strings whose first char selects a base value. Each one is decrypted into
   * plainStrings at the same index.
   */
  private static final String[] cipherStrings;
  /**
   * Cache of decrypted, interned strings. An entry is null until decryptString fills it, and it is
   * never cleared.
   */
  private static final String[] plainStrings;

  /**
   * The two parts are mapped to a slot by slotFor. On the first call, the class named in decoded
   * is loaded and stored back into that slot, so later calls skip Class.forName. Callers must pass
   * ids of class slots: a slot already holding a Field or Method fails the cast below.
   */
  private static Class resolveClass(long part1, long part2) {
    int i = slotFor(part1, part2);
    Object obj = encoded[i];
    Class cls;
    try {
      if (obj instanceof String) {
        cls = Class.forName(decoded[i]);
        encoded[i] = cls;
        return cls;
      }
    } catch (Exception e) {
      // Any loading failure is rethrown unchecked carrying only the original exception's text, not
      // the exception itself as a cause.
      throw new RuntimeException(e.toString());
    }
    cls = (Class) obj;
    return cls;
  }

  /**
   * Matches on name and on exact type identity, so a field of a subtype or of a boxed type does
   * not match. Only fields declared directly on cls are searched, and the first match in
   * getDeclaredFields order wins; null if none.
   */
  private static Field findDeclaredField(Class cls, String name, Class type) {
    for (Field field : cls.getDeclaredFields()) {
      if (field.getName().equals(name) && field.getType() == type) {
        return field;
      }
    }
    return null;
  }

  /**
   * Depth-first: the class itself, then each super-interface in declaration order, recursing
   * through their own super-interfaces. Superclasses are never visited here; resolveField walks
   * those itself.
   */
  private static Field findField(Class cls, String name, Class type) {
    Field field = findDeclaredField(cls, name, type);
    if (field != null) {
      return field;
    }
    Class[] ifaces = cls.getInterfaces();
    if (ifaces != null) {
      for (int i = 0; i < ifaces.length; ++i) {
        Field found = findField(ifaces[i], name, type);
        if (found != null) {
          return found;
        }
      }
    }
    return null;
  }

  /**
   * For each class from the owner upward, the search checks its declared fields, then its
   * interfaces (recursively), and only then moves to the superclass. The found Field is cached in
   * the slot, so the search runs once per slot.
   */
  public static Field resolveField(long part1, long part2) {
    int i = slotFor(part1, part2);
    Object obj = encoded[i];
    if (obj instanceof String) {
      // Spec: owner class id, field name and field type id, separated by '\b'.
      String spec = decoded[i];
      // The owner and type ids are base-36 text, e.g. a spec "1z\bcount\b2" gives owner id 1*36+35
      // = 71, name "count" and type id 2. Unlike method specs, the type id runs to the end of the
      // string. A missing separator makes substring throw.
      int sep1 = spec.indexOf('\b');
      // Ids are passed to resolveClass as the first part with a zero second part. Text that is not
      // valid base-36 throws NumberFormatException.
      Class startCls = resolveClass(Long.parseLong(spec.substring(0, sep1), 36), 0L);
      int sep2 = spec.indexOf('\b', sep1 + 1);
      String fieldName = spec.substring(sep1 + 1, sep2);
      Class fieldType = resolveClass(Long.parseLong(spec.substring(sep2 + 1), 36), 0L);

      Class cls = startCls;
      while (true) {
        Field field = findDeclaredField(cls, fieldName, fieldType);
        if (field != null) {
          encoded[i] = field;
          return field;
        }
        Class[] ifaces = cls.getInterfaces();
        if (ifaces != null) {
          for (int j = 0; j < ifaces.length; ++j) {
            field = findField(ifaces[j], fieldName, fieldType);
            if (field != null) {
              encoded[i] = field;
              return field;
            }
          }
        }
        String className = cls.getName();
        // Reaching java.lang.Object without a match ends the walk. The message names the starting
        // class, the field type and the field name in that order.
        if (className.equals("java.lang.Object")) {
          StringBuffer msg = new StringBuffer();
          msg.append("NoSuchFieldException in ")
              .append(startCls.getName())
              .append(' ')
              .append(fieldType.getName())
              .append(' ')
              .append(fieldName);
          throw new RuntimeException(msg.toString());
        }
        cls = cls.getSuperclass();
        // getSuperclass returns null for interfaces and primitive types, so the walk continues
        // from the class of a fixed id instead of stopping on null.
        if (cls == null) {
          cls = resolveClass(1463159293846784L, 0L);
        }
      }
    }
    return (Field) obj;
  }

  /**
   * Matches name, exact return type, parameter count and each parameter type by identity. argTypes
   * must hold at least argCount entries. The first match in getDeclaredMethods order is returned,
   * else null.
   */
  private static Method findDeclaredMethod(
      Class cls, String name, Class retType, int argCount, Class[] argTypes) {
    Method[] methods = cls.getDeclaredMethods();
    for (int i = 0; i < methods.length; ++i) {
      Method m = methods[i];
      if (m.getName().equals(name) && m.getReturnType() == retType) {
        Class[] params = m.getParameterTypes();
        if (params.length == argCount) {
          boolean match = true;
          for (int j = 0; j < argCount; ++j) {
            if (params[j] != argTypes[j]) {
              match = false;
              break;
            }
          }
          if (match) {
            return m;
          }
        }
      }
    }
    return null;
  }

  /**
   * Same depth-first interface search as findField, applied to methods.
   */
  private static Method findMethod(
      Class cls, String name, Class retType, int argCount, Class[] argTypes) {
    Method m = findDeclaredMethod(cls, name, retType, argCount, argTypes);
    if (m != null) {
      return m;
    }
    Class[] ifaces = cls.getInterfaces();
    if (ifaces != null) {
      for (int i = 0; i < ifaces.length; ++i) {
        m = findMethod(ifaces[i], name, retType, argCount, argTypes);
        if (m != null) {
          return m;
        }
      }
    }
    return null;
  }

  /**
   * Two phases: first only declared methods along the superclass chain, then interfaces of each
   * class in that chain. A method found on any class in the hierarchy therefore wins over one
   * declared on an interface.
   */
  public static Method resolveMethod(long part1, long part2) {
    int i = slotFor(part1, part2);
    Object obj = encoded[i];
    if (obj instanceof String) {
      // Spec: owner class id, method name, parameter type ids and the return type id last,
      // separated by '\b'.
      String spec = decoded[i];
      int sep1 = spec.indexOf('\b');
      Class startCls = resolveClass(Long.parseLong(spec.substring(0, sep1), 36), 0L);

      int sep2 = spec.indexOf('\b', sep1 + 1);
      String methodName = spec.substring(sep1 + 1, sep2);

      // Counts the separators after the name; each one ends one type id, so the spec must end with
      // '\b'. For "C\bm\bP1\bP2\bR\b" the count is 3, giving two parameter types and a return
      // type. For "C\bm\bR\b" it is 1, so the method takes no arguments.
      int sepCount = -1;
      int idx = sep2;
      do {
        ++sepCount;
        ++idx;
      } while ((idx = spec.indexOf('\b', idx)) > -1);

      // The last id is the return type, so parameters are all ids but one.
      int argCount = sepCount - 1;
      Class[] argTypes = new Class[argCount];
      Class retType = null;

      int pos = sep2 + 1;
      for (int k = 0; k < sepCount; ++k) {
        int sep = spec.indexOf('\b', pos);
        // Each id is resolved in order. After the loop retType holds the last one, while the
        // earlier ones have been copied into argTypes.
        retType = resolveClass(Long.parseLong(spec.substring(pos, sep), 36), 0L);
        if (k < argCount) {
          argTypes[k] = retType;
        }
        pos = sep + 1;
      }

      Class cls = startCls;
      while (true) {
        Method method = findDeclaredMethod(cls, methodName, retType, argCount, argTypes);
        if (method != null) {
          encoded[i] = method;
          return method;
        }
        if (cls.getName().equals("java.lang.Object")) {
          break;
        }
        // When the chain ends on null, the fixed class id is resolved (filling its slot) but the
        // first phase still stops, without searching that class.
        if ((cls = cls.getSuperclass()) == null) {
          resolveClass(1463159293846784L, 0L);
          break;
        }
      }

      // The second phase restarts at the owner so interfaces of every class in the chain are
      // tried, nearest class first.
      cls = startCls;
      while (true) {
        Class[] ifaces = cls.getInterfaces();
        if (ifaces != null) {
          for (int w = 0; w < ifaces.length; ++w) {
            Method method = findMethod(ifaces[w], methodName, retType, argCount, argTypes);
            if (method != null) {
              encoded[i] = method;
              return method;
            }
          }
        }
        if (cls.getName().equals("java.lang.Object")) {
          break;
        }
        // As in resolveField, a null superclass is replaced by the class of the fixed id so the
        // walk can reach java.lang.Object and stop.
        if ((cls = cls.getSuperclass()) == null) {
          cls = resolveClass(1463159293846784L, 0L);
        }
      }

      // The message has the form "NoSuchMethodException in C R m(P1, P2)", listing the owner,
      // return type, name and parameter type names.
      StringBuffer msg = new StringBuffer();
      msg.append("NoSuchMethodException in ")
          .append(startCls.getName())
          .append(' ')
          .append(retType.getName())
          .append(' ')
          .append(methodName)
          .append('(');
      // The counter is advanced inside the body so a comma goes between names but not after the
      // last one; with zero parameters nothing is appended.
      for (int m = 0; m < argCount; ) {
        msg.append(argTypes[m].getName());
        if (++m < argCount) {
          msg.append(", ");
        }
      }
      msg.append(')');
      throw new RuntimeException(msg.toString());
    }
    return (Method) obj;
  }

  /**
   * Each builder returns a new array holding the arguments in their given order, with primitives
   * wrapped in the matching wrapper type.
   */
  public static Object[] emptyArgs() {
    return new Object[0];
  }

  public static Object[] singleArg(Object a0) {
    return new Object[] {a0};
  }

  public static Object[] pairArgs(Object a0, Object a1) {
    return new Object[] {a0, a1};
  }

  public static Object[] tripleArgs(Object a0, Object a1, Object a2) {
    return new Object[] {a0, a1, a2};
  }

  public static Object[] quadArgs(Object a0, Object a1, Object a2, Object a3) {
    return new Object[] {a0, a1, a2, a3};
  }

  public static Object[] boxInt(int a0) {
    // new Integer always creates a fresh object rather than reusing a cached instance, so identity
    // comparisons on these elements never match another box.
    return new Object[] {new Integer(a0)};
  }

  public static Object[] boxInts(int a0, int a1) {
    return new Object[] {new Integer(a0), new Integer(a1)};
  }

  public static Object[] boxObjInt(Object a0, int a1) {
    return new Object[] {a0, new Integer(a1)};
  }

  public static Object[] boxObjIntObj(Object a0, int a1, Object a2) {
    return new Object[] {a0, new Integer(a1), a2};
  }

  public static Object[] boxIntObj(int a0, Object a1) {
    return new Object[] {new Integer(a0), a1};
  }

  /**
   * Positions keep their declared types: int at 0, the object at 1, short at 2 and char at 3.
   */
  public static Object[] boxIntObjShortChar(int a0, Object a1, short a2, char a3) {
    return new Object[] {
      new Integer(a0), a1, new Short(a2), new Character(a3)
    };
  }

  public static Object[] boxLong(long a0) {
    return new Object[] {new Long(a0)};
  }

  public static Object[] boxObjLong(Object a0, long a1) {
    return new Object[] {a0, new Long(a1)};
  }

  public static Object[] boxLongObj(long a0, Object a1) {
    return new Object[] {new Long(a0), a1};
  }

  public static Object[] boxObjLongObj(Object a0, long a1, Object a2) {
    return new Object[] {a0, new Long(a1), a2};
  }

  public static Object[] boxObjLongLongObj(Object a0, long a1, long a2, Object a3) {
    return new Object[] {a0, new Long(a1), new Long(a2), a3};
  }

  public static Object[] boxIntShortChar(int a0, short a1, char a2) {
    return new Object[] {
      new Integer(a0), new Short(a1), new Character(a2)
    };
  }

  public static Object[] boxObjBoolean(Object a0, boolean a1) {
    return new Object[] {a0, new Boolean(a1)};
  }

  public static Object[] boxBooleans(boolean a0, boolean a1) {
    return new Object[] {new Boolean(a0), new Boolean(a1)};
  }

  public static Object[] boxBoolsInt(boolean a0, boolean a1, boolean a2, int a3) {
    return new Object[] {
      new Boolean(a0), new Boolean(a1), new Boolean(a2), new Integer(a3)
    };
  }

  public static Object[] boxBoolean(boolean a0) {
    return new Object[] {new Boolean(a0)};
  }

  // Decrypts the string at the slot on first use and caches the interned result.
  private static String decryptString(int slot, int key, int mixer) {
    // The key does not affect the index. Only the slot and mixer do, masked to 16 bits; e.g. slot
    // 5 with mixer 0x3B3C gives 5 ^ 0x3B3C ^ 0x3B3C = 5.
    int index = (slot ^ mixer ^ 0x3B3C) & 0xFFFF;
    // Decryption runs once per index. Later calls return the cached interned string.
    if (plainStrings[index] == null) {
      char[] chars = cipherStrings[index].toCharArray();
      // The low byte of the first char selects a base from the fixed table. That first char is
      // also decrypted along with the rest. Selectors 0–254 have their own cases, and 255 falls to
      // the default.
      int st = chars[0] & 0xFF;
      int base;
      switch (st) {
        case 0: base = 60; break;
        case 1: base = 99; break;
        case 2: base = 58; break;
        case 3: base = 81; break;
        case 4: base = 112; break;
        case 5: base = 65; break;
        case 6: base = 133; break;
        case 7: base = 230; break;
        case 8: base = 92; break;
        case 9: base = 222; break;
        case 10: base = 19; break;
        case 11: base = 121; break;
        case 12: base = 2; break;
        case 13: base = 254; break;
        case 14: base = 140; break;
        case 15: base = 221; break;
        case 16: base = 151; break;
        case 17: base = 56; break;
        case 18: base = 246; break;
        case 19: base = 209; break;
        case 20: base = 14; break;
        case 21: base = 68; break;
        case 22: base = 100; break;
        case 23: base = 144; break;
        case 24: base = 40; break;
        case 25: base = 87; break;
        case 26: base = 166; break;
        case 27: base = 239; break;
        case 28: base = 101; break;
        case 29: base = 194; break;
        case 30: base = 88; break;
        case 31: base = 192; break;
        case 32: base = 250; break;
        case 33: base = 203; break;
        case 34: base = 10; break;
        case 35: base = 148; break;
        case 36: base = 174; break;
        case 37: base = 17; break;
        case 38: base = 115; break;
        case 39: base = 3; break;
        case 40: base = 118; break;
        case 41: base = 173; break;
        case 42: base = 62; break;
        case 43: base = 0; break;
        case 44: base = 71; break;
        case 45: base = 98; break;
        case 46: base = 55; break;
        case 47: base = 178; break;
        case 48: base = 135; break;
        case 49: base = 6; break;
        case 50: base = 4; break;
        case 51: base = 186; break;
        case 52: base = 30; break;
        case 53: base = 27; break;
        case 54: base = 231; break;
        case 55: base = 188; break;
        case 56: base = 21; break;
        case 57: base = 129; break;
        case 58: base = 66; break;
        case 59: base = 39; break;
        case 60: base = 132; break;
        case 61: base = 200; break;
        case 62: base = 190; break;
        case 63: base = 193; break;
        case 64: base = 153; break;
        case 65: base = 224; break;
        case 66: base = 41; break;
        case 67: base = 1; break;
        case 68: base = 83; break;
        case 69: base = 77; break;
        case 70: base = 89; break;
        case 71: base = 57; break;
        case 72: base = 24; break;
        case 73: base = 9; break;
        case 74: base = 46; break;
        case 75: base = 97; break;
        case 76: base = 211; break;
        case 77: base = 235; break;
        case 78: base = 157; break;
        case 79: base = 208; break;
        case 80: base = 233; break;
        case 81: base = 82; break;
        case 82: base = 96; break;
        case 83: base = 78; break;
        case 84: base = 213; break;
        case 85: base = 164; break;
        case 86: base = 35; break;
        case 87: base = 49; break;
        case 88: base = 122; break;
        case 89: base = 128; break;
        case 90: base = 107; break;
        case 91: base = 70; break;
        case 92: base = 181; break;
        case 93: base = 156; break;
        case 94: base = 232; break;
        case 95: base = 176; break;
        case 96: base = 114; break;
        case 97: base = 127; break;
        case 98: base = 80; break;
        case 99: base = 172; break;
        case 100: base = 110; break;
        case 101: base = 91; break;
        case 102: base = 155; break;
        case 103: base = 238; break;
        case 104: base = 22; break;
        case 105: base = 205; break;
        case 106: base = 168; break;
        case 107: base = 90; break;
        case 108: base = 16; break;
        case 109: base = 219; break;
        case 110: base = 198; break;
        case 111: base = 187; break;
        case 112: base = 52; break;
        case 113: base = 214; break;
        case 114: base = 212; break;
        case 115: base = 74; break;
        case 116: base = 158; break;
        case 117: base = 170; break;
        case 118: base = 38; break;
        case 119: base = 44; break;
        case 120: base = 120; break;
        case 121: base = 251; break;
        case 122: base = 130; break;
        case 123: base = 243; break;
        case 124: base = 255; break;
        case 125: base = 201; break;
        case 126: base = 154; break;
        case 127: base = 33; break;
        case 128: base = 28; break;
        case 129: base = 175; break;
        case 130: base = 63; break;
        case 131: base = 69; break;
        case 132: base = 76; break;
        case 133: base = 125; break;
        case 134: base = 111; break;
        case 135: base = 167; break;
        case 136: base = 152; break;
        case 137: base = 117; break;
        case 138: base = 54; break;
        case 139: base = 248; break;
        case 140: base = 228; break;
        case 141: base = 67; break;
        case 142: base = 207; break;
        case 143: base = 227; break;
        case 144: base = 185; break;
        case 145: base = 149; break;
        case 146: base = 206; break;
        case 147: base = 138; break;
        case 148: base = 59; break;
        case 149: base = 171; break;
        case 150: base = 113; break;
        case 151: base = 252; break;
        case 152: base = 163; break;
        case 153: base = 42; break;
        case 154: base = 249; break;
        case 155: base = 20; break;
        case 156: base = 85; break;
        case 157: base = 45; break;
        case 158: base = 195; break;
        case 159: base = 31; break;
        case 160: base = 95; break;
        case 161: base = 236; break;
        case 162: base = 119; break;
        case 163: base = 204; break;
        case 164: base = 53; break;
        case 165: base = 247; break;
        case 166: base = 37; break;
        case 167: base = 103; break;
        case 168: base = 253; break;
        case 169: base = 109; break;
        case 170: base = 225; break;
        case 171: base = 244; break;
        case 172: base = 241; break;
        case 173: base = 215; break;
        case 174: base = 25; break;
        case 175: base = 179; break;
        case 176: base = 106; break;
        case 177: base = 210; break;
        case 178: base = 104; break;
        case 179: base = 223; break;
        case 180: base = 218; break;
        case 181: base = 12; break;
        case 182: base = 23; break;
        case 183: base = 84; break;
        case 184: base = 105; break;
        case 185: base = 242; break;
        case 186: base = 217; break;
        case 187: base = 143; break;
        case 188: base = 229; break;
        case 189: base = 160; break;
        case 190: base = 165; break;
        case 191: base = 197; break;
        case 192: base = 126; break;
        case 193: base = 108; break;
        case 194: base = 5; break;
        case 195: base = 47; break;
        case 196: base = 184; break;
        case 197: base = 123; break;
        case 198: base = 131; break;
        case 199: base = 73; break;
        case 200: base = 64; break;
        case 201: base = 142; break;
        case 202: base = 226; break;
        case 203: base = 234; break;
        case 204: base = 75; break;
        case 205: base = 169; break;
        case 206: base = 177; break;
        case 207: base = 146; break;
        case 208: base = 18; break;
        case 209: base = 202; break;
        case 210: base = 124; break;
        case 211: base = 93; break;
        case 212: base = 134; break;
        case 213: base = 216; break;
        case 214: base = 116; break;
        case 215: base = 161; break;
        case 216: base = 102; break;
        case 217: base = 13; break;
        case 218: base = 50; break;
        case 219: base = 240; break;
        case 220: base = 191; break;
        case 221: base = 147; break;
        case 222: base = 29; break;
        case 223: base = 94; break;
        case 224: base = 183; break;
        case 225: base = 26; break;
        case 226: base = 86; break;
        case 227: base = 180; break;
        case 228: base = 159; break;
        case 229: base = 48; break;
        case 230: base = 150; break;
        case 231: base = 199; break;
        case 232: base = 61; break;
        case 233: base = 34; break;
        case 234: base = 136; break;
        case 235: base = 11; break;
        case 236: base = 189; break;
        case 237: base = 79; break;
        case 238: base = 43; break;
        case 239: base = 139; break;
        case 240: base = 8; break;
        case 241: base = 220; break;
        case 242: base = 7; break;
        case 243: base = 36; break;
        case 244: base = 137; break;
        case 245: base = 182; break;
        case 246: base = 245; break;
        case 247: base = 32; break;
        case 248: base = 237; break;
        case 249: base = 162; break;
        case 250: base = 145; break;
        case 251: base = 196; break;
        case 252: base = 15; break;
        case 253: base = 72; break;
        case 254: base = 141; break;
        default: base = 51; break;
      }
      // The starting keys come from the low byte and second byte of key ^ mixer, each reduced by
      // base modulo 256. For example, mixed 0x1234 with base 60 gives k1 = 52 - 60 + 256 = 248 and
      // k2 = 18 - 60 + 256 = 214.
      int mixed = key ^ mixer;
      int b = mixed & 0xFF;
      int k1 = b - base;
      if (k1 < 0) {
        k1 += 256;
      }
      b = (mixed & 0xFFFF) >>> 8;
      int k2 = b - base;
      if (k2 < 0) {
        k2 += 256;
      }
      // Even and odd positions use separate rolling keys.
      for (int i = 0; i < chars.length; ++i) {
        if (i % 2 == 0) {
          char c = chars[i];
          chars[i] = (char) (c ^ k1);
          // The key is rotated right by 3 within 8 bits and xored with the decrypted char. The
          // mask keeps it in 0–255 even when the char is wider than a byte.
          k1 = (k1 >>> 3 | k1 << 5) ^ chars[i];
          k1 &= 0xFF;
        } else {
          char c = chars[i];
          chars[i] = (char) (c ^ k2);
          k2 = (k2 >>> 3 | k2 << 5) ^ chars[i];
          k2 &= 0xFF;
        }
      }
      // Interning makes equal decrypted strings share one instance with string literals elsewhere.
      plainStrings[index] = new String(chars).intern();
    }
    return plainStrings[index];
  }
}
