package JalriTix;

/**
 * Global strings (internationalization).
 */

public class DexiString {

  static String dexSoftware = "";
  /**
   * Trying to destroy an already destroyed object "{0}"
   */
  public static final String ADexiDestroyingDestroyed = "Trying to destroy an already destroyed object \"{0}\"";
  /**
   * {0} pending objects upon exit
   */
  public static final String ADexiObjectNotFreed = "{0} pending objects upon exit";
  /**
   * List index "{0}" is out of bounds [0,{1}]
   */
  public static final String SDexiListIndex = "List index \"{0}\" is out of bounds [0,{1}]";
  /**
   * {0} [{1}{2}]
   */
  public static final String SDexiCaption = "{0} [{1}{2}]";
  /**
   * Error loading file "{0}"
   */
  public static final String SDexiFileLoad = "Error loading file \"{0}\"";
  /**
   * Unsupported file format: "{0}"
   */
  public static final String SDexiFileFormat = "Unsupported file format: \"{0}\"";
  /**
   * Unsupported string format
   */
  public static final String SDexiListFormat = "Unsupported string format";
  /**
   * Evaluation
   */
  public static final String SDexiMainEval = "Evaluation";
  /**
   * [Editing Disabled]
   */
  public static final String SDexiReadOnly = "[Editing Disabled]";
  /**
   * Attributes: {0} ({1} basic, {2} linked, {3} aggregate)   |   Scales: {4}   |   Functions: {5}   |   Options: {6}
   */
  public static final String SDexiStatistics = "Attributes: {0} ({1} basic, {2} linked, {3} aggregate)   |   Scales: {4}   |   Functions: {5}   |   Options: {6}";
  /**
   * New
   */
  public static final String SDexiNewAttribute = "New";
  /**
   * New
   */
  public static final String SDexiNewAlternative = "New";
  /**
   * Adding a new attribute will delete the function "{0}".
Do you still want to add a new attribute?
   */
  public static final String SDexiAddBasic = "Adding a new attribute will delete the function \"{0}\".\rDo you still want to add a new attribute?";
  /**
   * Do you want to delete basic attribute "{0}"?
   */
  public static final String SDexiDelBasic = "Do you want to delete basic attribute \"{0}\"?";
  /**
   * Do you want to cut attribute "{0}"?
   */
  public static final String SDexiCutAtt = "Do you want to cut attribute \"{0}\"?";
  /**
   * Do you want to delete option "{0}"?
   */
  public static final String SDexiDelOpt = "Do you want to delete option \"{0}\"?";
  /**
   * Do you want to delete subtree "{0}"?
   */
  public static final String SDexiDelChildren = "Do you want to delete subtree \"{0}\"?";
  /**
   * This will also delete the function of the attribute.
   */
  public static final String SDexiDeletingFunction = "This will also delete the function of the attribute.";
  /**
   * This will also delete the function of attribute "{0}".
   */
  public static final String SDexiDeletingAttFunction = "This will also delete the function of attribute \"{0}\".";
  /**
   * Cutting this subtree will delete the function "{0}".
Do you still want to cut the subtree?
   */
  public static final String SDexiCuttingAttFunction = "Cutting this subtree will delete the function \"{0}\".\rDo you still want to cut the subtree?";
  /**
   * Pasting this subtree will delete the function "{0}".
Do you still want to paste the subtree?
   */
  public static final String SDexiPastingAttFunction = "Pasting this subtree will delete the function \"{0}\".\rDo you still want to paste the subtree?";
  /**
   * Moving subtree "{0}" to "{1}" will delete the function of "{2}".
Move anyway?
   */
  public static final String SDexiMovingAttFunction = "Moving subtree \"{0}\" to \"{1}\" will delete the function of \"{2}\".\rMove anyway?";
  /**
   * Moving subtree "{0}" to "{1}" will delete the functions of "{2}" and "{3}".
Move anyway?
   */
  public static final String SDexiMovingAttFunctions = "Moving subtree \"{0}\" to \"{1}\" will delete the functions of \"{2}\" and \"{3}\".\rMove anyway?";
  /**
   * Deleting the scale of "{0}" will also delete the function of "{1}".
Delete anyway?
   */
  public static final String SDexiDelScaleFunction = "Deleting the scale of \"{0}\" will also delete the function of \"{1}\".\rDelete anyway?";
  /**
   * Deleting the scale of "{0}" will also delete the functions of "{1}" and {2}.
Delete anyway?
   */
  public static final String SDexiDelScaleFunctions = "Deleting the scale of \"{0}\" will also delete the functions of \"{1}\" and {2}.\rDelete anyway?";
  /**
   * Reversing the scale of "{0}" will affect the function of "{1}".
Reverse anyway?
   */
  public static final String SDexiReverseScaleFunction = "Reversing the scale of \"{0}\" will affect the function of \"{1}\".\rReverse anyway?";
  /**
   * Reversing the scale of "{0}" will affect the functions of "{1}" and {2}.
Reverse anyway?
   */
  public static final String SDexiReverseScaleFunctions = "Reversing the scale of \"{0}\" will affect the functions of \"{1}\" and {2}.\rReverse anyway?";
  /**
   * Editing the scale of "{0}" may affect the function of "{1}".
Edit anyway?
   */
  public static final String SDexiEditScaleFunction = "Editing the scale of \"{0}\" may affect the function of \"{1}\".\rEdit anyway?";
  /**
   * Editing the scale of "{0}" may affect the functions of "{1}" and {2}.
Edit anyway?
   */
  public static final String SDexiEditScaleFunctions = "Editing the scale of \"{0}\" may affect the functions of \"{1}\" and {2}.\rEdit anyway?";
  /**
   * File "{0}" already exists. Do you want to overwrite this file?
   */
  public static final String SDexiFileExists = "File \"{0}\" already exists. Do you want to overwrite this file?";
  /**
   * Do you want to save the model "{0}" to file "{1}"?
   */
  public static final String SDexiFileSave = "Do you want to save the model \"{0}\" to file \"{1}\"?";
  /**
   * Do you want to save the model "{0}" to a file?
   */
  public static final String SDexiNewFileSave = "Do you want to save the model \"{0}\" to a file?";
  /**
   * Attempted operation on an undefined value: "{0}"
   */
  public static final String SDexiUndefValueOperation = "Attempted operation on an undefined value: \"{0}\"";
  /**
   * ?
   */
  public static final char SDexiUndefValue = '?';
  /**
   * <undefined>
   */
  public static final String SDexiUndefinedValue = "<undefined>";
  /**
   * Undefined
   */
  public static final String SDexiUndefined = "Undefined";
  /**
   * Undefined
   */
  public static final String SDexiNullScale = "Undefined";
  /**
   * Undefined
   */
  public static final String SDexiNullFunct = "Undefined";
  /**
   * Unsupported scale: {0}
   */
  public static final String SDexiUnsupportedScale = "Unsupported scale: {0}";
  /**
   * new
   */
  public static final String SDexiNewScaleValue = "new";
  /**
   * value1
   */
  public static final String SDexiScaleValue1 = "value1";
  /**
   * value2
   */
  public static final String SDexiScaleValue2 = "value2";
  /**
   * Unknown function "{0}"
   */
  public static final String SDexiJDexFunctName = "Unknown function \"{0}\"";
  /**
   * Error in function parameters "{0}": "{1}"
   */
  public static final String SDexiJDexAttrList = "Error in function parameters \"{0}\": \"{1}\"";
  /**
   * Cannot create function "{0}"
   */
  public static final String SDexiJDexCannotCreate = "Cannot create function \"{0}\"";
  /**
   * Unknown attribute value "{0}": "{1}"
   */
  public static final String SDexiJDexUnknownScaleValue = "Unknown attribute value \"{0}\": \"{1}\"";
  /**
   * Input file contains chain attributes, which will not be automatically linked by DEXi.
   */
  public static final String SDexiDaxChainWarning = "Input file contains chain attributes, which will not be automatically linked by DEXi.\r";
  /**
   * Input file contains more than one group of functions. DEXi will use only the first one.
   */
  public static final String SDexiDaxGrpWarning = "Input file contains more than one group of functions. DEXi will use only the first one.\r";
  /**
   * Input file includes distributions, which are anly partially supported by DEXi. Some data may be lost.
   */
  public static final String SDexiDaxValWarning = "Input file includes distributions, which are anly partially supported by DEXi. Some data may be lost.\r";
  /**
   * Data read error: [Attribute {0}, Option {1}] Value "{2}"
   */
  public static final String SSetTextError = "Data read error: [Attribute {0}, Option {1}] Value \"{2}\"";
  /**
   * Import function: imported rules: {0}; changed values: {1}
   */
  public static final String SDexiTabFncImport = "Import function: imported rules: {0}; changed values: {1}";
  /**
   * Import function: bounds: {0}; intervals: {1}
   */
  public static final String SDexiDiscrFncImport = "Import function: bounds: {0}; intervals: {1}";
  /**
   * Paste function: imported rules: {0}; changed values: {1}
   */
  public static final String SDexiTabFncPaste = "Paste function: imported rules: {0}; changed values: {1}";
  /**
   * Attribute not found: {0}
   */
  public static final String SDexiAttNotFound = "Attribute not found: {0}";
  /**
   * Rule not found: {0}
   */
  public static final String SDexiRuleNotFound = "Rule not found: {0}";
  /**
   * Function is not fully determined: {0}%
   */
  public static final String SDexiFrptDetermined = "Function is not fully determined: {0}%";
  /**
   * Function does not map to value(s): {0}
   */
  public static final String SDexiFrptNoMap = "Function does not map to value(s): {0}";
  /**
   * Function has {0} inconsistent rule(s)
   */
  public static final String SDexiFrptInconsistent = "Function has {0} inconsistent rule(s)";
  /**
   * Function space uses {0} descending scales; scale reversal is advised
   */
  public static final String SDexiFrptDescending = "Function space uses {0} descending scales; scale reversal is advised";
  /**
   * Attribute {0} does not influence function value
   */
  public static final String SDexiFrptNotAffects = "Attribute {0} does not influence function value";
  /**
   * Attribute "{0}": values '{1}' and '{2}' equally affect function value
   */
  public static final String SDexiFrptPairEqual = "Attribute \"{0}\": values '{1}' and '{2}' equally affect function value";
  /**
   * Errorneous value(s): "{0}"
   */
  public static final String SDexiValueError = "Errorneous value(s): \"{0}\"";
  /**
   * Errorneous Integer value(s): "{0}"
   */
  public static final String SDexiIntValueError = "Errorneous Integer value(s): \"{0}\"";
  /**
   * Errorneous Float value(s): "{0}"
   */
  public static final String SDexiFltValueError = "Errorneous Float value(s): \"{0}\"";
  /**
   * Errorneous interval value(s): "{0}"
   */
  public static final String SDexiIntervalValueError = "Errorneous interval value(s): \"{0}\"";
  /**
   * Error parsing "{0}"
   */
  public static final String SDexiValueParseError = "Error parsing \"{0}\"";
  /**
   * Undefined scale context for parsing "{0}"
   */
  public static final String SDexiValueParseNullScale = "Undefined scale context for parsing \"{0}\"";
  /**
   * Error parsing "{0}": Value is out of bounds
   */
  public static final String SDexiValueParseOutOfBounds = "Error parsing \"{0}\": Value is out of bounds";
  /**
   * Error parsing "{0}": Undefined discrete value "{1}"
   */
  public static final String SDexiValueParseInt = "Error parsing \"{0}\": Undefined discrete value \"{1}\"";
  /**
   * Error parsing "{0}": Float value expected instead "{1}"
   */
  public static final String SDexiValueParseFlt = "Error parsing \"{0}\": Float value expected instead \"{1}\"";
  /**
   * Value "{0}" is out of bounds of attribute "{1}"
   */
  public static final String SValueOutOfAttBounds = "Value \"{0}\" is out of bounds of attribute \"{1}\"";
  /**
   * Erroneous function arguments while evaluating alternative "{1}" at attribute "{0}"
   */
  public static final String SDexiEvaluationArguments = "Erroneous function arguments while evaluating alternative \"{1}\" at attribute \"{0}\"";
  /**
   * Extended evaluation-control settings
   */
  public static final String SDexiFeatureEval = "Extended evaluation-control settings";
  /**
   * Continuous scales: {0}
   */
  public static final String SDexiFeatureContScales = "Continuous scales: {0}";
  /**
   * Non-tabular functions: {0}
   */
  public static final String SDexiFeatureNonTabFuncts = "Non-tabular functions: {0}";
  /**
   * Functions using extended value types: {0}
   */
  public static final String SDexiFeatureExtFuncts = "Functions using extended value types: {0}";
  /**
   * Continuous data about alternatives
   */
  public static final String SDexiFeatureContData = "Continuous data about alternatives";
  /**
   * Duplicate dynamic link source: "{0}"
   */
  public static final String SDexiDynSource = "Duplicate dynamic link source: \"{0}\"";
  /**
   * Incompatible dynamic link scales: "{0}" and "{1}"
   */
  public static final String SDexiDynIncompatible = "Incompatible dynamic link scales: \"{0}\" and \"{1}\"";
  /**
   * Dynamic evaluator cannot be used for static evaluation of alternatives
   */
  public static final String SDexiDynCannotEvaluate = "Dynamic evaluator cannot be used for static evaluation of alternatives";
  /**
   * Attempted to add a NULL attribute
   */
  public static final String SDexiGenNilAttribute = "Attempted to add a NULL attribute";
  /**
   * Attempted to add a linked attribute: "{0}"
   */
  public static final String SDexiGenLinkedAttribute = "Attempted to add a linked attribute: \"{0}\"";
  /**
   * Attempted to add an attribute with an inappropriate scale: "{0}"
   */
  public static final String SDexiGenScale = "Attempted to add an attribute with an inappropriate scale: \"{0}\"";
  /**
   * Attempted to add an attribute with an inappropriate function: "{0}"
   */
  public static final String SDexiGenFunct = "Attempted to add an attribute with an inappropriate function: \"{0}\"";
  /**
   * Attribute hierarchy contains {0} attribute(s) with undefined or inappropriate scales
   */
  public static final String SDexiGenNilScales = "Attribute hierarchy contains {0} attribute(s) with undefined or inappropriate scales";
  /**
   * Attribute hierarchy contains {0} attribute(s) with undefined or inappropriate functions
   */
  public static final String SDexiGenNilFuncts = "Attribute hierarchy contains {0} attribute(s) with undefined or inappropriate functions";
  /**
   * No alternative defined
   */
  public static final String SDexiGenNoAlternative = "No alternative defined";
  /**
   * The current alternative has undefined value(s) of the goal attribute
   */
  public static final String SDexiGenUndefGoal = "The current alternative has undefined value(s) of the goal attribute";
  /**
   * /
   */
  public static final char SPathSeparator = '/';
  /**
   * / | \ # &amp; @ $ _ ; : . , ? ! = * + ^ %
   */
  public static final String[] SPathSeparators = { Character.toString('/'),
                                                   Character.toString('|'),
                                                   Character.toString('\\'),
                                                   Character.toString('#'),
                                                   Character.toString('&'),
                                                   Character.toString('@'),
                                                   Character.toString('$'),
                                                   Character.toString('_'),
                                                   Character.toString(';'),
                                                   Character.toString(':'),
                                                   Character.toString('.'),
                                                   Character.toString(','),
                                                   Character.toString('?'),
                                                   Character.toString('!'),
                                                   Character.toString('='),
                                                   Character.toString('*'),
                                                   Character.toString('+'),
                                                   Character.toString('^'),
                                                   Character.toString('%') };
  /**
   * +
   */
  public static final char SConcatenateValue = '+';
  /**
   * ?
   */
  public static final char SUndefValueShort = '?';
  /**
   * undefined
   */
  public static final String SUndefValueLong = "undefined";
  /**
   * <
   */
  public static final char SUndefValueLongLeft = '<';
  /**
   * >
   */
  public static final char SUndefValueLongRight = '>';
  /**
   * <=
   */
  public static final String SWorseEq = "<=";
  /**
   * >=
   */
  public static final String SBetterEq = ">=";
  /**
   * ;
   */
  public static final char SListSeparator = ';';
  /**
   * :
   */
  public static final char SIntervalSeparator = ':';
  /**
   * *
   */
  public static final char SFullInterval = '*';
  /**
   * /
   */
  public static final char SDistrSeparator = '/';
  /**
   * ~
   */
  public static final char SImprecise = '~';
  /**
   * continuous
   */
  public static final String SContinuous = "continuous";
  /**
   * ascending
   */
  public static final String SAscending = "ascending";
  /**
   * descending
   */
  public static final String SDescending = "descending";
  /**
   * unordered
   */
  public static final String SUnordered = "unordered";
  /**
   * discrete
   */
  public static final String SDiscrete = "discrete";
  /**
   * [
   */
  public static final char SUnitLeft = '[';
  /**
   * ]
   */
  public static final char SUnitRight = ']';
  /**
   * <
   */
  public static final char SCategoryLeft = '<';
  /**
   * >
   */
  public static final char SCategoryRight = '>';
  /**
   * (space)
   */
  public static final char SScaleSeparator = ' ';
  /**
   * +
   */
  public static final char SOffsetPlus = '+';
  /**
   * .
   */
  public static final String SLevelText = ". ";
  /**
   * Undefined
   */
  public static final String MStrFunctionUndef = "Undefined";
  /**
   * Rules:
   */
  public static final String MStrFunctionRule = "Rules:";
  /**
   * Intervals:
   */
  public static final String MStrFunctionInterval = "Intervals:";
  /**
   * determined:
   */
  public static final String MStrFunctionDef = "determined:";
  /**
   * Root
   */
  public static final String MStrRootName = "Root";
  /**
   * Report
   */
  public static final String RReport = "Report";
  /**
   * Page
   */
  public static final String RPage = "Page ";
  /**
   * Model description
   */
  public static final String RModDesc = "Model description";
  /**
   * Model name
   */
  public static final String RModName = "Model name";
  /**
   * Scale name
   */
  public static final String RSclName = "Scale name";
  /**
   * Function name
   */
  public static final String RFncName = "Function name";
  /**
   * Attribute tree
   */
  public static final String RTree = "Attribute tree";
  /**
   * Attribute descriptions
   */
  public static final String RDescriptions = "Attribute descriptions";
  /**
   * Evaluation results
   */
  public static final String REvaluationResults = "Evaluation results";
  /**
   * Alternatives
   */
  public static final String RAlternatives = "Alternatives";
  /**
   * Scale
   */
  public static final String RScale = "Scale";
  /**
   * Scales
   */
  public static final String RScales = "Scales";
  /**
   * Function
   */
  public static final String RFunction = "Function";
  /**
   * Function {0}
   */
  public static final String RFunctionWithName = "Function {0}";
  /**
   * Functions
   */
  public static final String RFunctions = "Functions";
  /**
   * Description
   */
  public static final String RDescription = "Description";
  /**
   * Alternative
   */
  public static final String RAlternative = "Alternative";
  /**
   * Attribute
   */
  public static final String RAttribute = "Attribute";
  /**
   * Attribute descriptions
   */
  public static final String RAttDescription = "Attribute descriptions";
  /**
   * Scales
   */
  public static final String RAttScales = "Scales";
  /**
   * Functions
   */
  public static final String RAttFunctions = "Functions";
  /**
   * Function information
   */
  public static final String RAttFncInformation = "Function information";
  /**
   * Attribute information
   */
  public static final String RAttInformation = "Attribute information";
  /**
   * Undefined scale
   */
  public static final String RSclUndefined = "Undefined scale";
  /**
   * Undefined function
   */
  public static final String RFncUndefined = "Undefined function";
  /**
   * Undefined parent function
   */
  public static final String RFncParentUndefined = "Undefined parent function";
  /**
   * From
   */
  public static final String RFncFrom = "From";
  /**
   * To
   */
  public static final String RFncTo = "To";
  /**
   * Items
   */
  public static final String RItems = "Items";
  /**
   * Defined
   */
  public static final String RDefined = "Defined";
  /**
   * Determined
   */
  public static final String RDetermined = "Determined";
  /**
   * Status
   */
  public static final String RStatus = "Status";
  /**
   * Values
   */
  public static final String RValues = "Values";
  /**
   * Function summary
   */
  public static final String RAttFncSummary = "Function summary";
  /**
   * Selective explanation
   */
  public static final String RSelectiveExplanation = "Selective explanation";
  /**
   * Weak points
   */
  public static final String RWeakPoints = "Weak points";
  /**
   * Strong points
   */
  public static final String RStrongPoints = "Strong points";
  /**
   * Average weights
   */
  public static final String RAverageWeights = "Average weights";
  /**
   * Weights tree
   */
  public static final String RWeightsTree = "Weights tree";
  /**
   * Local
   */
  public static final String RLocal = "Local";
  /**
   * Global
   */
  public static final String RGlobal = "Global";
  /**
   * Loc.norm.
   */
  public static final String RLocNorm = "Loc.norm.";
  /**
   * Glob.norm.
   */
  public static final String RGlobNorm = "Glob.norm.";
  /**
   * Compare alternatives
   */
  public static final String RAltCompare = "Compare alternatives";
  /**
   * None
   */
  public static final String RNone = "None";
  /**
   * Plus/Minus analysis
   */
  public static final String RPlusMinus = "Plus/Minus analysis";
  /**
   * Target analysis
   */
  public static final String RTarget = "Target analysis";
  /**
   * No results found
   */
  public static final String RAltGenNoResults = "No results found";
  /**
   * All model subtrees
   */
  public static final String RRooted = "All model subtrees";
  /**
   * Chart
   */
  public static final String RChart = "Chart";
  /**
   * Undefined image
   */
  public static final String RImageUndefined = "Undefined image";
  /**
   * Tree view
   */
  public static final String RTreeView = "Tree view";
  /**
   * Undefined scale
   */
  public static final String CUndefinedScale = "Undefined scale";
  /**
   * Undefined scale borders
   */
  public static final String CUndefinedScaleBorders = "Undefined scale borders";
  /**
   * Json object expected with key "{0}"
   */
  public static final String JObjectExpected = "Json object expected with key \"{0}\"";
  /**
   * Json array expected with key "{0}"
   */
  public static final String JArrayExpected = "Json array expected with key \"{0}\"";
  /**
   * Array expected for set-type values of attribute "{0}"
   */
  public static final String JArrayExpectedSet = "Array expected for set-type values of attribute \"{0}\"";
  /**
   * Value distribution expected at attribute "{0}"
   */
  public static final String JDistrExpected = "Value distribution expected at attribute \"{0}\"";
  /**
   * String value expected with Json key "{0}"
   */
  public static final String JStringExpected = "String value expected with Json key \"{0}\"";
  /**
   * Boolean value expected with Json key "{0}"
   */
  public static final String JBooleanExpected = "Boolean value expected with Json key \"{0}\"";
  /**
   * Integer value expected with Json key "{0}"
   */
  public static final String JIntegerExpected = "Integer value expected with Json key \"{0}\"";
  /**
   * Float value expected with Json key "{0}"
   */
  public static final String JFloatExpected = "Float value expected with Json key \"{0}\"";
  /**
   * Input attributes missing in Json document with alternative {0}: {1}
   */
  public static final String JUnresolvedAttributes = "Input attributes missing in Json document with alternative {0}: {1}";
  /**
   * Duplicate attributes found in Json document with alternative {0}: {1}
   */
  public static final String JDuplicateAttributes = "Duplicate attributes found in Json document with alternative {0}: {1}";
  /**
   * Attributes ignored while reading data of alternative {0}: {1}
   */
  public static final String JIgnoredAttributes = "Attributes ignored while reading data of alternative {0}: {1}";
  /**
   * Attribute not found: "{0}"
   */
  public static final String JUnknownAttribute = "Attribute not found: \"{0}\"";
  /**
   * Undefined attribute scale: "{0}"
   */
  public static final String JUndefinedScale = "Undefined attribute scale: \"{0}\"";
  /**
   * Undefined category for attribute "{1}": "{0}"
   */
  public static final String JUndefinedCategory = "Undefined category for attribute \"{1}\": \"{0}\"";
  /**
   * Value {1} is out of range for attribute "{0}"
   */
  public static final String JAttValueOutOfRange = "Value {1} is out of range for attribute \"{0}\"";

  /**
   * Static, so every caller in the process sees the same value; nothing synchronizes this read
   * against a concurrent set.
   */
  public static String getDexSoftware() {
    return dexSoftware;
  }
  /**
   * Replaces the value for all later readers. The argument, including null, is stored as given.
   */
  public static void setDexSoftware(String value) {
    dexSoftware = value;
  }

  /**
   * The class holds only static members. The constructor is protected rather than private, so
   * subclasses can still be created.
   */
  protected DexiString() {
  }
}
