/*
 * Finds complex rules: boxes of argument values in which every defined rule maps to a value
 * containing aVal. GetToCover lists the rule indices still to cover. CoverBetween uses two of them
 * as the low and high corners, and Cover grows that box one step at a time, recording in
 * FoundRules only boxes that could not be grown. DeleteCovered then drops from ToCover each rule
 * lying inside a found box. $self, aVal, fAll, FoundRules, BeenThere and ToCover must be set
 * before these methods run, and BeenThere keeps box checks across calls.
 */
package JalriTix;

import TorvaRa.Utils;
import TorvaRa.Values;

import RemObjects.Elements.RTL.ImmutableDictionary;
import RemObjects.Elements.RTL.List;
import RemObjects.Elements.System.VarParameter;

import java.util.ArrayList;
import java.util.HashMap;

final class DexiTabularFunction$14 {
    public DexiTabularFunction $self;
    public boolean fAll;
    public int aVal;
    public ArrayList<DexiComplexRule> FoundRules;
    public HashMap<String, Boolean> BeenThere;
    public int[] ToCover;

    public DexiTabularFunction$14() {}

    int[] ComplexRules$GetToCover() {
      // Starts empty and adds each qualifying rule index; when fAll is false, only entered rules
      // count.
      int[] Result = Values.EmptySet();
      for (int rule = 0, last = $self.getCount() - 1; rule <= last; rule++) {
        if ((fAll || $self.getRuleEntered(rule)) && $self.getRuleDefined(rule)
            && $self.getRuleValue(rule).Member(aVal)) {
          // IntSetInclude works through a by-reference wrapper, so the resulting set is read back
          // from wrapper.Value.
          VarParameter wrapper = new VarParameter(Result);
          Values.IntSetInclude(wrapper, rule);
          Result = (int[]) wrapper.Value;
        }
      }
      return Result;
    }

    void ComplexRules$AddRule(int[] aLow, int[] aHigh) {
      // skip rules that have already been found
      for (int index = 0, last = FoundRules.size() - 1; index <= last; index++) {
        DexiComplexRule found = List.getItem__$mapped__(FoundRules, index);
        // Both corners must match element by element, so a box reached along several growth paths
        // is stored once.
        if (Utils.IntArrayEq(aLow, found.getLow()) && Utils.IntArrayEq(aHigh, found.getHigh()))
          return;
      }
      FoundRules.add(new DexiComplexRule(aLow, aHigh));
    }

    boolean ComplexRules$CoversClass(int[] lArgs) {
      // A grown corner may fall outside the table, and such a point is rejected before IndexOf is
      // asked for it.
      if (!$self.fVectors.ValidVector(lArgs))
        return false;
      int lIdx = $self.fVectors.IndexOf(lArgs);
      return $self.getRuleDefined(lIdx) && $self.getRuleValue(lIdx).Member(aVal);
    }

    boolean ComplexRules$CoveringClass(int[] aLow, int[] aHigh) {
      boolean Result;
      // The box's string form keys the cache, so a box reached again during the recursion in Cover
      // is not rescanned.
      String lKey = DexiComplexRule.ToString(aLow, aHigh);
      if (ImmutableDictionary.ContainsKey__$mapped__(BeenThere, lKey)) {
        Boolean cached = BeenThere.get(lKey);
        Result = cached != null ? cached.booleanValue() : false;
      } else {
        // Result stays true when no defined rule lies inside the box; the first inside rule whose
        // value lacks aVal ends the scan with false.
        Result = true;
        for (int rule = 0, lastRule = $self.getCount() - 1; rule <= lastRule; rule++) {
          if ($self.getRuleDefined(rule)) {
            // does the rule lie inside the [aLow, aHigh] box?
            boolean c = true;
            for (int arg = 0, lastArg = $self.getArgCount() - 1; arg <= lastArg; arg++) {
              int argVal = $self.getArgVal(arg, rule);
              if (aLow[arg] > argVal || argVal > aHigh[arg]) {
                c = false;
                break;
              }
            }
            if (c)
              Result = $self.getRuleValue(rule).Member(aVal);
            if (!Result)
              break;
          }
        }
        // False outcomes are cached as well as true ones.
        BeenThere.put(lKey, Result);
      }
      return Result;
    }

    boolean ComplexRules$Cover(int[] aLow, int[] aHigh) {
      boolean Result = ComplexRules$CoveringClass(aLow, aHigh);
      // A box that fails the check is neither grown nor recorded.
      if (!Result)
        return Result;
      boolean nextCover = false;
      // try to extend the upper bound of each argument
      for (int arg = 0, last = $self.getArgCount() - 1; arg <= last; arg++) {
        if ($self.ComplexRules$DefinedArgument(arg)
            && aHigh[arg] < $self.getAttribute().getInputs(arg).getScale().getCount() - 1) {
          // lNewHigh differs from aHigh only in argument arg, raised by one; aHigh [1,2] becomes
          // [2,2] for argument 0.
          int[] lNewHigh = Utils.CopyIntArray(aHigh, 0, -1);
          lNewHigh[arg]++;
          // The new corner is tested alone first as a cheap filter, and only then does the
          // recursive Cover check the whole grown box.
          if (ComplexRules$CoversClass(lNewHigh) && ComplexRules$Cover(aLow, lNewHigh))
            nextCover = true;
        }
      }
      // try to extend the lower bound of each argument
      for (int arg = 0, last = $self.getArgCount() - 1; arg <= last; arg++) {
        // Lower bounds stop at 0, as upper bounds stop at the last scale index.
        if ($self.ComplexRules$DefinedArgument(arg) && aLow[arg] > 0) {
          int[] lNewLow = Utils.CopyIntArray(aLow, 0, -1);
          lNewLow[arg]--;
          if (ComplexRules$CoversClass(lNewLow) && ComplexRules$Cover(lNewLow, aHigh))
            nextCover = true;
        }
      }
      // Only a box that no one-step extension could replace is kept, so FoundRules receives
      // maximal boxes.
      if (!nextCover)
        ComplexRules$AddRule(aLow, aHigh);
      return Result;
    }

    boolean ComplexRules$CoverBetween(int aIdx1, int aIdx2) {
      // aIdx1 and aIdx2 index ToCover, not the rule list; the two rules' argument vectors become
      // the box corners.
      int[] lLow = List.getItem__$mapped__($self.fRules, ToCover[aIdx1]).getArgs();
      int[] lHigh = List.getItem__$mapped__($self.fRules, ToCover[aIdx2]).getArgs();
      return ComplexRules$Cover(lLow, lHigh);
    }

    void ComplexRules$DeleteCovered() {
      for (int index = 0, last = FoundRules.size() - 1; index <= last; index++) {
        // Stops as soon as every rule to cover has been removed.
        if (ToCover == null || ToCover.length == 0)
          return;
        DexiComplexRule found = List.getItem__$mapped__(FoundRules, index);
        int[] rLow = found.getLow();
        int[] rHigh = found.getHigh();
        int[] lToCover = Values.IntSet(ToCover);
        // Walks lToCover downward, excluding from ToCover each rule whose arguments all lie within
        // [rLow, rHigh].
        for (int j = (lToCover != null ? lToCover.length : 0) - 1; j >= 0; j--) {
          int[] lRule = List.getItem__$mapped__($self.fRules, lToCover[j]).getArgs();
          boolean isCovered = true;
          for (int arg = 0, lastArg = $self.getArgCount() - 1; arg <= lastArg; arg++) {
            int argVal = lRule[arg];
            if (rLow[arg] > argVal || argVal > rHigh[arg]) {
              isCovered = false;
              break;
            }
          }
          if (isCovered) {
            VarParameter wrapper = new VarParameter(ToCover);
            Values.IntSetExclude(wrapper, lToCover[j]);
            ToCover = (int[]) wrapper.Value;
          }
        }
      }
    }
}
