/*
 * Holds no fields and touches nothing outside itself, so a caller gets the same default whatever
 * arguments and trailing code it passes, and no two calls can be told apart by their results; Java
 * picks among the overloads sharing a name (invoke, ii, callArray and others) at compile time by
 * the declared argument types, and every overload gives the same default.
 */
package evnovik.ocrlibrary;

/**
 * Stand-in for the OCR library's protection runtime. The library and xbiz.digiMatch call it with hidden
 * numeric codes (the last int of each call); this stand-in only lets that code compile, load and run.
 * It decodes nothing and maps no code to an operation: every method does nothing and returns a neutral
 * default (null, 0 or false). The signatures were derived mechanically from the call sites.
 */
public class LibApplication {

    public static Object addAll(Object p1, Object p2, int code) { return null; }
    public static Object allocate(int code) { return null; }
    public static Object apply(Object p1, int code) { return null; }
    public static Object applyWithObject(Object p1, Object p2, int code) { return null; }
    public static Object box(Object p1, int code) { return null; }
    public static Object boxBoolean(boolean p1, int code) { return null; }
    public static Object call(Object p1, int code) { return null; }
    public static Object callArray(Object p1, int code) { return null; }
    public static Object callArray(Object p1, Object p2, int code) { return null; }
    public static Object callArrayWith(Object p1, Object p2, int code) { return null; }
    public static Object callArrayWithArg(Object p1, Object p2, int code) { return null; }
    public static Object callAt(Object p1, Object p2, int code) { return null; }
    public static boolean callBool(Object p1, int code) { return false; }
    public static boolean callBoolean(Object p1, int code) { return false; }
    public static boolean callBooleanOneArg(Object p1, Object p2, int code) { return false; }
    public static boolean callBooleanWithArg(Object p1, Object p2, int code) { return false; }
    public static boolean callBoolWith(Object p1, Object p2, int code) { return false; }
    public static boolean callBoolWithArg(Object p1, Object p2, int code) { return false; }
    public static char callChar(Object p1, int p2, int code) { return (char) 0; }
    public static boolean callCharBoolean(Object p1, int code) { return false; }
    public static boolean callCharForBoolean(Object p1, int code) { return false; }
    public static Object callCharWithIndex(Object p1, int p2, int code) { return null; }
    public static Object callForArray(Object p1, Object p2, int code) { return null; }
    public static Object callForArrayWithArg(Object p1, Object p2, int code) { return null; }
    public static boolean callForBoolean(Object p1, int code) { return false; }
    public static boolean callForBoolean(Object p1, Object p2, int code) { return false; }
    public static boolean callForBooleanWithArg(Object p1, Object p2, int code) { return false; }
    public static boolean callForBooleanWithTwoArgs(Object p1, Object p2, Object p3, int code) { return false; }
    public static Object callForChar(Object p1, int p2, int code) { return null; }
    public static int callForInt(Object p1, int code) { return 0; }
    public static int callForIntWithBuffer(Object p1, Object p2, int code) { return 0; }
    public static Object callForObject(Object p1, int code) { return null; }
    public static Object callForObjectAt(Object p1, int p2, int code) { return null; }
    public static Object callForObjectInRange(Object p1, int p2, int p3, int code) { return null; }
    public static Object callForObjectWithArg(Object p1, Object p2, int code) { return null; }
    public static Object callForObjectWithTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callIndexed(Object p1, int p2, int code) { return null; }
    public static int callInt(Object p1, int code) { return 0; }
    public static Object callIntArg(int p1, int code) { return null; }
    public static int callIntOneArg(Object p1, Object p2, int code) { return 0; }
    public static int callIntWith(Object p1, Object p2, int code) { return 0; }
    public static int callIntWithArg(Object p1, Object p2, int code) { return 0; }
    public static Object callNoArgs(Object p1, int code) { return null; }
    public static boolean callNoArgsForBoolean(Object p1, int code) { return false; }
    public static Object callObject(Object p1, int code) { return null; }
    public static Object callObjectWithArg(Object p1, Object p2, int code) { return null; }
    public static Object callObjectWithFourInts(Object p1, int p2, int p3, int p4, int p5, int code) { return null; }
    public static Object callObjectWithIndex(Object p1, int p2, int code) { return null; }
    public static Object callObjectWithRange(Object p1, int p2, int p3, int code) { return null; }
    public static Object callObjectWithTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callOneArg(Object p1, Object p2, int code) { return null; }
    public static Object callRange(Object p1, int p2, int p3, int code) { return null; }
    public static Object callTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callVoid(Object p1, int code) { return null; }
    public static Object callVoidOneArg(Object p1, Object p2, int code) { return null; }
    public static Object callVoidWith(Object p1, Object p2, int code) { return null; }
    public static Object callVoidWithArg(Object p1, Object p2, int code) { return null; }
    public static Object callWith(Object p1, Object p2, int code) { return null; }
    public static Object callWith2(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callWithArg(Object p1, Object p2, int code) { return null; }
    public static Object callWithBoolean(boolean p1, int code) { return null; }
    public static Object callWithBoolean(Object p1, boolean p2, int code) { return null; }
    public static Object callWithBounds(Object p1, int p2, int p3, int p4, int p5, Object p6, int code) { return null; }
    public static Object callWithBufferRange(Object p1, Object p2, int p3, int p4, int code) { return null; }
    public static Object callWithFloat(Object p1, float p2, int code) { return null; }
    public static Object callWithForArray(Object p1, Object p2, int code) { return null; }
    public static int callWithForInt(Object p1, Object p2, int code) { return 0; }
    public static Object callWithIndex(Object p1, int p2, int code) { return null; }
    public static Object callWithInt(Object p1, Object p2, int code) { return null; }
    public static Object callWithObject(Object p1, Object p2, int code) { return null; }
    public static Object callWithRange(Object p1, int p2, int p3, int code) { return null; }
    public static Object callWithRangeAndArg(Object p1, int p2, int p3, Object p4, int code) { return null; }
    public static Object callWithStringInt(Object p1, Object p2, int p3, int code) { return null; }
    public static Object callWithStrings(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callWithTwo(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callWithTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object callWithTwoInts(Object p1, Object p2, int p3, int code) { return null; }
    public static Object callWithTwoStrings(Object p1, Object p2, Object p3, int code) { return null; }
    public static boolean cEq(Object p1, Object p2, int code) { return false; }
    public static Object charAt(Object p1, int p2, int code) { return null; }
    public static boolean charCheck(char p1, int code) { return false; }
    public static boolean checkCondition(int code) { return false; }
    public static boolean checkValue(Object p1, int code) { return false; }
    public static Object combine(Object p1, Object p2, int code) { return null; }
    public static Object concat(Object p1, Object p2, int code) { return null; }
    public static Object construct(int code) { return null; }
    public static Object construct(Object p1, int code) { return null; }
    public static boolean contains(Object p1, Object p2, int code) { return false; }
    public static Object convert(Object p1, int code) { return null; }
    public static int convertDouble(Object p1, int code) { return 0; }
    public static int count(Object p1, int code) { return 0; }
    public static Object cParLSingle(Object p1, int code) { return null; }
    public static Object create(int code) { return null; }
    public static Object createInstance(int code) { return null; }
    public static Object createObject(int code) { return null; }
    public static Object detectFields(Object p1, Object p2, Object p3, Object p4, Object p5, int code) { return null; }
    public static Object get(Object p1, int p2, int code) { return null; }
    public static Object getArray(int code) { return null; }
    public static int getInt(int code) { return 0; }
    public static Object getObject(int code) { return null; }
    public static Object getWithBoolean(boolean p1, int code) { return null; }
    public static int i(int code) { return 0; }
    public static Object i_9(int code) { return null; }
    public static Object ii(boolean p1, int code) { return null; }
    public static Object ii(Object p1, boolean p2, int code) { return null; }
    public static Object ii(Object p1, int p2, Object p3, int code) { return null; }
    public static Object ii(Object p1, Object p2, Object p3, Object p4, int code) { return null; }
    public static Object ii_10(int p1, int code) { return null; }
    public static Object ii_11(Object p1, int code) { return null; }
    public static Object ii_12(Object p1, int p2, int code) { return null; }
    public static Object ii_14(Object p1, Object p2, int code) { return null; }
    public static Object ii_15(Object p1, Object p2, int p3, int code) { return null; }
    public static Object ii_16(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object ii_17(Object p1, Object p2, Object p3, Object p4, int code) { return null; }
    public static Object ii_19(int p1, int code) { return null; }
    public static Object ii_22(Object p1, int code) { return null; }
    public static Object ii_23(Object p1, int p2, int code) { return null; }
    public static Object ii_27(Object p1, Object p2, int code) { return null; }
    public static Object ii_28(Object p1, Object p2, int p3, int code) { return null; }
    public static Object ii_30(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object ii_31(Object p1, Object p2, Object p3, int p4, int code) { return null; }
    public static Object ii_35(Object p1, Object p2, boolean p3, int code) { return null; }
    public static Object ii_36(Object p1, boolean p2, int code) { return null; }
    public static Object ii_37(boolean p1, int code) { return null; }
    public static boolean ii_43(Object p1, int code) { return false; }
    public static boolean ii_45(Object p1, Object p2, int code) { return false; }
    public static boolean ii_47(Object p1, Object p2, boolean p3, int code) { return false; }
    public static int ii_5(Object p1, int code) { return 0; }
    public static Object ii_53(Object p1, int code) { return null; }
    public static Object ii_55(Object p1, Object p2, int code) { return null; }
    public static int ii_6(Object p1, Object p2, int code) { return 0; }
    public static Object initialize(Object p1, int code) { return null; }
    public static Object initializeWith(Object p1, Object p2, int code) { return null; }
    public static Object initInstance(Object p1, int code) { return null; }
    public static Object instantiate(int code) { return null; }
    public static int intNoArgs(Object p1, int code) { return 0; }
    public static int intWithArg(Object p1, Object p2, int code) { return 0; }
    public static Object invoke(Object p1, int code) { return null; }
    public static Object invoke(Object p1, int p2, int code) { return null; }
    public static Object invoke(Object p1, int p2, int p3, int p4, int p5, int code) { return null; }
    public static Object invokeArrayArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeArrayWithArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeAt(Object p1, int p2, int code) { return null; }
    public static Object invokeAtIndex(Object p1, Object p2, int code) { return null; }
    public static Object invokeBinary(Object p1, Object p2, int code) { return null; }
    public static boolean invokeBinaryBoolean(Object p1, Object p2, int code) { return false; }
    public static boolean invokeBoolean(Object p1, int code) { return false; }
    public static boolean invokeBoolean(Object p1, Object p2, int code) { return false; }
    public static boolean invokeBooleanArg(Object p1, Object p2, int code) { return false; }
    public static boolean invokeBooleanWithArg(Object p1, Object p2, int code) { return false; }
    public static Object invokeChar(Object p1, int p2, int code) { return null; }
    public static boolean invokeCharTest(Object p1, int code) { return false; }
    public static Object invokeForArray(Object p1, Object p2, int code) { return null; }
    public static boolean invokeForBoolean(Object p1, int code) { return false; }
    public static boolean invokeForBoolean(Object p1, Object p2, int code) { return false; }
    public static boolean invokeForBooleanWithArg(Object p1, Object p2, int code) { return false; }
    public static Object invokeForChar(Object p1, int p2, int code) { return null; }
    public static Object invokeForChars(Object p1, int code) { return null; }
    public static double invokeForDouble(Object p1, int code) { return 0; }
    public static int invokeForInt(Object p1, int code) { return 0; }
    public static int invokeForIntWithArg(Object p1, Object p2, int code) { return 0; }
    public static Object invokeForObject(Object p1, int code) { return null; }
    public static Object invokeForObjectWithArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeForObjectWithInt(Object p1, Object p2, int code) { return null; }
    public static Object invokeForObjectWithTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object invokeForObjectWithTwoInts(Object p1, int p2, Object p3, int code) { return null; }
    public static int invokeInt(Object p1, int code) { return 0; }
    public static int invokeIntArg(Object p1, Object p2, int code) { return 0; }
    public static int invokeIntsForInt(int p1, int p2, int code) { return 0; }
    public static int invokeIntWithArg(Object p1, Object p2, int code) { return 0; }
    public static Object invokeNoArg(Object p1, int code) { return null; }
    public static boolean invokeNoArgForBoolean(Object p1, int code) { return false; }
    public static Object invokeNoArgs(int code) { return null; }
    public static Object invokeNoArgs(Object p1, int code) { return null; }
    public static Object invokeObject(Object p1, int code) { return null; }
    public static Object invokeObjectArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeObjectArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object invokeObjectFlag(Object p1, Object p2, boolean p3, int code) { return null; }
    public static Object invokeObjectInt(Object p1, Object p2, int code) { return null; }
    public static Object invokeObjectRange(Object p1, int p2, int p3, int code) { return null; }
    public static Object invokeOnly(Object p1, int code) { return null; }
    public static Object invokeStatic(Object p1, Object p2, int code) { return null; }
    public static Object invokeStringObject(Object p1, Object p2, int code) { return null; }
    public static Object invokeTernary(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object invokeUnary(Object p1, int code) { return null; }
    public static int invokeUnaryInt(Object p1, int code) { return 0; }
    public static Object invokeVoid(Object p1, int code) { return null; }
    public static Object invokeVoidArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeVoidWithArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeVoidWithTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object invokeWithArg(Object p1, Object p2, int code) { return null; }
    public static Object invokeWithArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object invokeWithArgVoid(Object p1, Object p2, int code) { return null; }
    public static Object invokeWithBoolean(Object p1, boolean p2, int code) { return null; }
    public static Object invokeWithDouble(double p1, int code) { return null; }
    public static Object invokeWithFlag(boolean p1, int code) { return null; }
    public static Object invokeWithFourInts(Object p1, int p2, int p3, int p4, int p5, int code) { return null; }
    public static Object invokeWithIndex(Object p1, int p2, int code) { return null; }
    public static Object invokeWithIndexForChar(Object p1, int p2, int code) { return null; }
    public static Object invokeWithInt(Object p1, Object p2, int code) { return null; }
    public static Object invokeWithIntAndArg(Object p1, int p2, Object p3, int code) { return null; }
    public static Object invokeWithIntObject(Object p1, int p2, Object p3, int code) { return null; }
    public static Object invokeWithObject(Object p1, Object p2, int code) { return null; }
    public static int invokeWithObjectForInt(Object p1, Object p2, int code) { return 0; }
    public static Object invokeWithObjectInt(Object p1, Object p2, int p3, int code) { return null; }
    public static Object invokeWithObjectIntBoolean(Object p1, Object p2, int p3, boolean p4, int code) { return null; }
    public static Object invokeWithObjectInts(Object p1, Object p2, int p3, int p4, int code) { return null; }
    public static double invokeWithObjectsForDouble(Object p1, Object p2, int code) { return 0; }
    public static int invokeWithObjectsForInt(Object p1, Object p2, Object p3, int code) { return 0; }
    public static Object invokeWithRange(Object p1, int p2, int p3, int code) { return null; }
    public static Object invokeWithTwoArgs(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object invokeWithTwoInts(Object p1, int p2, Object p3, int code) { return null; }
    public static Object invokeWithTwoObjects(Object p1, Object p2, int code) { return null; }
    public static Object invokeWithValue(Object p1, Object p2, int code) { return null; }
    public static boolean isChar(Object p1, int code) { return false; }
    public static boolean isEqual(Object p1, int code) { return false; }
    public static boolean isPair(Object p1, Object p2, Object p3, int code) { return false; }
    public static boolean isTrue(Object p1, int code) { return false; }
    public static int length(Object p1, int code) { return 0; }
    public static boolean matches(Object p1, Object p2, int code) { return false; }
    public static Object newBuilder(int code) { return null; }
    public static Object newInstance(int code) { return null; }
    public static Object newObject(int code) { return null; }
    public static Object newSource(int code) { return null; }
    public static Object prepare(Object p1, int code) { return null; }
    public static Object replace(Object p1, Object p2, Object p3, int code) { return null; }
    public static Object reset(Object p1, int code) { return null; }
    public static Object run(Object p1, int code) { return null; }
    public static Object runWithArg(Object p1, Object p2, int code) { return null; }
    public static Object select(Object p1, int code) { return null; }
    public static Object slice(Object p1, int p2, int code) { return null; }
    public static Object split(Object p1, Object p2, int code) { return null; }
    public static Object storeInt(Object p1, int p2, int code) { return null; }
    public static Object storeObject(Object p1, Object p2, int code) { return null; }
    public static boolean testChar(Object p1, int code) { return false; }
    public static boolean testNoArgs(Object p1, int code) { return false; }
    public static boolean testWithArg(Object p1, Object p2, int code) { return false; }
    public static Object toArray(Object p1, Object p2, int code) { return null; }
    public static Object valueNoArgs(Object p1, int code) { return null; }
    public static Object wrapValue(boolean p1, int code) { return null; }
}
