/*
 * Int constants listed in small groups, with numbering starting again from 0 or 1 in most groups.
 * Equal values therefore recur across groups: Basic, TermUndef, Custom and None are all 0. A value
 * means something only together with the group the receiving code expects.
 */
package JalriTix;

public class __Global {
	public static final int Basic = 0;
	public static final int Aggregate = 1;
	public static final int Linked = 2;
	public static final int TermUndef = 0;
	public static final int TermDiscr = 1;
	public static final int TermCont = 2;
	public static final int TermLink = 3;
	/**
	 * The Agg values continue from 4, after the Term values end at 3, so together they cover 0 to
	 * 8 without overlap.
	 */
	public static final int AggUndef = 4;
	public static final int AggUndefOK = 5;
	public static final int AggUndefIncomplete = 6;
	public static final int AggDefUndet = 7;
	public static final int AggDefDet = 8;
	public static final int Custom = 0;
	public static final int AsSet = 1;
	public static final int AsProb = 2;
	public static final int AsFuzzy = 3;
	public static final int AsFuzzyNorm = 4;
	public static final int None = 0;
	public static final int Mixed = 1;
	public static final int Discrete = 2;
	public static final int Continuous = 3;
	public static final int Null = 0;
	public static final int All = 1;
	public static final int Error = 0;
	public static final int Narrow = 1;
	public static final int Tabular = 0;
	public static final int Discretize = 1;
	public static final int Down = 0;
	public static final int Up = 1;
	public static final int Improve = 0;
	public static final int Degrade = 1;
	public static final int Proceed = 0;
	public static final int Handled = 1;
	public static final int Terminate = 2;
	public static final int Radar = 0;
	public static final int RadarGrid = 1;
	public static final int Linear = 2;
	public static final int Flat = 0;
	public static final int Recursive = 1;
	/**
	 * These twelve are distinct powers of two from 1 to 2048, each taking its own bit, so they can
	 * be OR-ed into one mask and tested separately.
	 */
	public static final int Name = 1;
	public static final int Description = 2;
	public static final int Path = 4;
	public static final int Id = 8;
	public static final int Indices = 16;
	public static final int Type = 32;
	public static final int Indent = 64;
	public static final int Level = 128;
	public static final int Scale = 256;
	public static final int Funct = 512;
	public static final int AsString = 1024;
	public static final int AsValue = 2048;
	public static final int List = 1;
	public static final int IDs = 2;
	public static final int Distr = 0;
	public static final int Dict = 1;
	public static final int Model = 0;
	public static final int Alternatives = 1;
	public static final int Elementary = 0;
	public static final int Complex = 1;
	/**
	 * Ascending and Descending start at 1, so 0 is not one of them.
	 */
	public static final int Ascending = 1;
	public static final int Descending = 2;
	public static final int Bad = 0;
	public static final int Neutral = 1;
	public static final int Good = 2;
	public static final int Constant = 1;
	public static final int Zero = 0;
	public static final int One = 1;
	public static final int Text = 2;
	/**
	 * This group runs 1 to 7 and leaves 0 unused within it.
	 */
	public static final int Undefined = 1;
	public static final int IntSingle = 2;
	public static final int IntInterval = 3;
	public static final int IntSet = 4;
	public static final int Distribution = 5;
	public static final int FltSingle = 6;
	public static final int FltInterval = 7;
	public static final int Single = 0;
	public static final int Interval = 1;
	public static final int Set = 2;
}
