/*
 * Runs a fixed network of bitwise operations over the fields of a CipherState and updates many of
 * those fields in place. The state object is supplied at construction and kept by reference. Each
 * call to apply therefore starts from the words left by earlier calls, or by other holders of the
 * same object, and leaves its own results there. Every step combines two words with AND, AND-NOT,
 * OR or XOR. Words serve in turn as inputs, scratch terms and accumulated outputs, so the written
 * order of the statements is part of the result.
 */
package unnamed;

/**
 * Holds no data of its own beyond the reference below. Since apply returns void, its whole effect
 * is the set of changes it makes to that CipherState.
 */
final class StateTransform implements BlockTransform {

    /**
     * Final, so a StateTransform stays bound to one CipherState for its whole life. Only the
     * reference is stored, so two transforms built on the same object read and rewrite the same
     * words.
     */
    private final CipherState state;

    private StateTransform(CipherState state) {
        // No null check is made here. A null state shows up as a NullPointerException at the first
        // field access inside apply, not at construction.
        this.state = state;
    }

    // Package-private entry point; the extra argument is ignored.
    StateTransform(CipherState state, byte unused) {
        // Forwards to the private constructor, which holds the only assignment of the state field.
        this(state);
    }

    // Evaluates a fixed boolean circuit over the words of the shared state; the arrays are not read.
    @Override
    public final void apply(byte[] data, byte[] buffer) {
        // Only &, |, ^ and ~ are used below, so bit k of each result comes from bit k of its
        // operands. The first term clears in wire1 the bits set in wire2: wire1 = 0b1100 and wire2
        // = 0b1010 give 0b0100. It then XORs in wire3, forces on the bits of wire4 and XORs in
        // wire5.
        state.wire1 = state.wire1 & (~ state.wire2);
        state.wire1 = state.wire3 ^ state.wire1;
        state.wire1 = state.wire4 | state.wire1;
        state.wire1 = state.wire5 ^ state.wire1;

        // wire6 keeps its incoming contents XORed with the new wire1, and wire7 then absorbs that
        // updated wire6. Swapping these two lines would leave wire1's contribution out of wire7.
        state.wire6 = state.wire1 ^ state.wire6;

        state.wire7 = state.wire6 ^ state.wire7;

        // Same shape as the wire1 chain: merge wire9 into the incoming wire8, XOR in wire10, force
        // on the bits of wire2, then XOR in wire11. wire2 still holds its entry value here; it is
        // rewritten only after the wire80 stage.
        state.wire8 = state.wire9 | state.wire8;
        state.wire8 = state.wire10 ^ state.wire8;
        state.wire8 = state.wire8 | state.wire2;
        state.wire8 = state.wire11 ^ state.wire8;

        // wire12 absorbs wire8, keeps only the bits also set in wire13, and is XORed with wire14
        // before being folded into wire15. wire13 and wire14 are still entry values at this point;
        // wire14 becomes scratch a few steps below.
        state.wire12 = state.wire8 ^ state.wire12;
        state.wire12 = state.wire13 & state.wire12;

        state.wire12 = state.wire14 ^ state.wire12;
        state.wire15 = state.wire12 ^ state.wire15;
        // wire16 picks up wire17 and is XORed into wire18, so wire18 ends as its entry value ^
        // wire16 ^ wire17, with both taken on entry. The next block combines this new wire18 with
        // wire19, wire20 and wire21 again and again, so wire18 must be final before those
        // statements run.
        state.wire16 = state.wire17 ^ state.wire16;
        state.wire18 = state.wire16 ^ state.wire18;

        // From here on, wire16, wire17, wire12, wire14, wire8, wire11, wire10, wire6 and wire1 are
        // reused as scratch terms. The values built above reach later code through wire7, wire15
        // and wire18, which absorbed them. wire12 and wire14 start equal: wire14 is masked by
        // wire21 next, while wire12 waits until it is merged with wire32.
        state.wire16 = state.wire18 & state.wire19;
        state.wire17 = state.wire20 & (~ state.wire16);
        state.wire12 = state.wire20 & state.wire16;
        state.wire14 = state.wire20 & state.wire16;

        state.wire14 = state.wire21 & (~ state.wire14);

        state.wire8 = state.wire21 & state.wire16;
        // wire11 = wire19 & ~wire16 feeds four statements of the form wire20 & ~wire11, into
        // wire10, wire6, wire1 and finally wire11 itself. wire11 is overwritten last because the
        // other three still need its earlier value.
        state.wire11 = state.wire19 & (~ state.wire16);
        state.wire10 = state.wire20 & (~ state.wire11);
        state.wire6 = state.wire20 & (~ state.wire11);
        state.wire6 = state.wire18 ^ state.wire6;
        state.wire1 = state.wire20 & (~ state.wire11);
        state.wire1 = state.wire16 ^ state.wire1;

        // Forcing on the bits of wire21 makes wire1 a wire21-selected term. It is later XORed with
        // wire32 and cleared where wire24 is set.
        state.wire1 = state.wire1 | state.wire21;

        state.wire11 = state.wire20 & (~ state.wire11);

        state.wire5 = state.wire18 | state.wire22;
        state.wire5 = state.wire23 ^ state.wire5;
        state.wire5 = state.wire5 ^ state.wire24;
        // wire3 takes wire25 & ~wire18, limits it to wire24, XORs in wire23, clears the bits set
        // in wire26 and XORs in the wire5 term. The mask step works bit by bit: wire3 = 0b0111 and
        // wire26 = 0b0101 give wire3 & ~wire26 = 0b0010.
        state.wire3 = state.wire25 & (~ state.wire18);
        state.wire3 = state.wire3 & state.wire24;

        state.wire3 = state.wire23 ^ state.wire3;

        state.wire3 = state.wire3 & (~state.wire26);
        state.wire3 = state.wire5 ^ state.wire3;

        // wire5 is reassigned only after its previous value went into wire3. wire3 now holds that
        // finished term, while wire5 starts a new one that is joined with wire8 in the wire75
        // block further down.
        state.wire5 = state.wire22 & (~ state.wire18);

        state.wire5 = state.wire27 ^ state.wire5;

        state.wire5 = state.wire5 & state.wire24;
        state.wire28 = state.wire18 | state.wire19;
        // wire29 = wire28 ^ (wire20 & ~wire28) equals wire28 | wire20, because the two XOR
        // operands share no set bit. For example, wire28 = 0b0011 and wire20 = 0b0110 give 0b0011
        // ^ 0b0100 = 0b0111. The result is then cleared where wire21 is set and waits for wire22.
        state.wire29 = state.wire20 & (~ state.wire28);
        state.wire29 = state.wire28 ^ state.wire29;
        state.wire29 = state.wire21 & (~ state.wire29);
        state.wire30 = state.wire20 & state.wire28;
        state.wire30 = state.wire18 ^ state.wire30;
        // wire8 adds wire30 on top of the wire21 & wire16 term and is forced to 1 where wire24 is
        // set. It is completed with wire29 and wire41 once wire22 has been rebuilt.
        state.wire8 = state.wire30 ^ state.wire8;
        state.wire8 = state.wire24 | state.wire8;
        state.wire30 = state.wire21 & state.wire30;
        // wire31 and wire17 both read wire28 = wire18 | wire19 before wire28 is overwritten with
        // wire17 ^ wire21. Moving that reassignment earlier would change both results.
        state.wire31 = state.wire28 | state.wire21;
        state.wire17 = state.wire28 ^ state.wire17;
        state.wire28 = state.wire17 ^ state.wire21;
        // wire32 = wire18 & ~wire19 is a shared subterm. It feeds wire11, wire34, wire12 and
        // wire17 below before being narrowed to wire20 & wire32.
        state.wire32 = state.wire18 & (~ state.wire19);

        state.wire11 = state.wire32 ^ state.wire11;

        state.wire11 = state.wire11 & (~ state.wire21);
        state.wire11 = state.wire33 ^ state.wire11;
        // This value of wire34 is used once, by wire30, and is then replaced by wire32 & ~wire21.
        // The order of these three lines keeps the first value available for wire30.
        state.wire34 = state.wire32 ^ state.wire20;
        state.wire30 = state.wire34 ^ state.wire30;
        state.wire34 = state.wire32 & (~ state.wire21);

        state.wire34 = state.wire17 ^ state.wire34;

        state.wire34 = state.wire24 | state.wire34;
        state.wire12 = state.wire32 ^ state.wire12;
        state.wire17 = state.wire20 & state.wire32;
        state.wire17 = state.wire16 ^ state.wire17;
        // Keeps the bits of wire21 where wire17 is 0: wire21 = 0b1110 and wire17 = 0b0110 give
        // 0b1000. The result then absorbs wire12, is cleared where wire24 is set, and is XORed
        // with wire28.
        state.wire17 = state.wire21 & (~ state.wire17);

        state.wire17 = state.wire12 ^ state.wire17;

        state.wire17 = state.wire17 & (~ state.wire24);

        state.wire17 = state.wire28 ^ state.wire17;
        state.wire32 = state.wire20 & state.wire32;
        // wire28 is replaced with wire18 ^ wire19 only after wire17 has consumed the older wire28
        // value. The new value feeds wire32, wire12 and wire35.
        state.wire28 = state.wire18 ^ state.wire19;
        state.wire32 = state.wire28 ^ state.wire32;
        state.wire1 = state.wire32 ^ state.wire1;

        state.wire1 = state.wire1 & (~ state.wire24);

        state.wire12 = state.wire20 & state.wire28;
        state.wire12 = state.wire16 ^ state.wire12;
        state.wire35 = state.wire20 & (~ state.wire28);
        state.wire35 = state.wire16 ^ state.wire35;
        // The first two steps reduce to wire36 & wire18: wire36 = 0b1100 and wire18 = 0b1010 give
        // 0b0100 ^ 0b1100 = 0b1000. The result is limited to wire24, XORed with wire18, cleared on
        // wire26 and XORed with wire18 again. Finally it is replaced by the bits of wire37 that it
        // does not have.
        state.wire16 = state.wire36 & (~ state.wire18);
        state.wire16 = state.wire36 ^ state.wire16;
        state.wire16 = state.wire16 & state.wire24;
        state.wire16 = state.wire18 ^ state.wire16;

        state.wire16 = state.wire16 & (~ state.wire26);
        state.wire16 = state.wire18 ^ state.wire16;
        state.wire16 = state.wire37 & (~ state.wire16);
        // wire38 = wire19 & ~wire18 mirrors wire32 = wire18 & ~wire19. The two never share a bit,
        // and together they equal wire18 ^ wire19, the value now in wire28.
        state.wire38 = state.wire19 & (~ state.wire18);
        state.wire39 = state.wire20 & state.wire38;
        state.wire40 = state.wire21 & (~ state.wire39);

        state.wire40 = state.wire6 ^ state.wire40;

        state.wire40 = state.wire24 | state.wire40;
        state.wire40 = state.wire30 ^ state.wire40;

        // wire39 is narrowed by wire21 only after wire40 has used its plain wire20 & wire38 form.
        // The narrowed value then absorbs wire35 before wire35 is reused.
        state.wire39 = state.wire21 & state.wire39;
        state.wire39 = state.wire35 ^ state.wire39;
        state.wire35 = state.wire20 & state.wire38;

        state.wire35 = state.wire28 ^ state.wire35;

        state.wire14 = state.wire35 ^ state.wire14;
        state.wire14 = state.wire24 | state.wire14;
        state.wire35 = state.wire20 & state.wire38;
        // wire38 ^ (wire20 & wire38) equals wire38 & ~wire20. For wire38 = 0b0110 and wire20 =
        // 0b0011 the steps give 0b0010, then 0b0100. The result is gated by wire21, XORed with
        // wire32 and merged into wire34.
        state.wire35 = state.wire38 ^ state.wire35;
        state.wire35 = state.wire21 & state.wire35;
        state.wire35 = state.wire32 ^ state.wire35;
        state.wire34 = state.wire35 ^ state.wire34;
        // wire34 is kept only where wire41 is set, then XORed with wire40 and folded into wire42.
        // The next three statements read wire42 right away in its updated form, and the wire80 and
        // wire109 stages read it again.
        state.wire34 = state.wire41 & state.wire34;
        state.wire34 = state.wire40 ^ state.wire34;
        state.wire42 = state.wire34 ^ state.wire42;

        state.wire43 = state.wire42 | state.wire43;

        state.wire44 = state.wire44 & (~ state.wire42);
        // wire34 is reused as wire42 | wire45, with wire45 still at its entry value. It later
        // absorbs a wire102 term and is forced to 1 where wire150 is set.
        state.wire34 = state.wire42 | state.wire45;
        state.wire40 = state.wire21 & state.wire38;
        state.wire40 = state.wire33 ^ state.wire40;
        state.wire40 = state.wire40 & (~ state.wire24);
        state.wire40 = state.wire39 ^ state.wire40;
        // The selector pattern is inverted here: wire40 survives where wire41 is set and the inner
        // term is 0. It then absorbs wire17 and is folded into wire46.
        state.wire40 = state.wire41 & (~ state.wire40);

        state.wire40 = state.wire17 ^ state.wire40;

        state.wire46 = state.wire40 ^ state.wire46;
        state.wire40 = state.wire46 & state.wire47;
        // wire46, wire47 and wire48 now act as selectors. wire17 and wire39 receive the same
        // value, wire40 & ~wire48, but are used separately: wire17 is later XORed with wire52, and
        // wire39 with wire51.
        state.wire17 = state.wire40 & (~ state.wire48);
        state.wire39 = state.wire40 & (~ state.wire48);
        state.wire49 = state.wire40 ^ state.wire49;
        state.wire40 = state.wire46 & (~ state.wire47);
        state.wire33 = state.wire40 & (~ state.wire48);
        // wire40 ^ (wire40 & ~wire48) equals wire40 & wire48. For wire40 = 0b1100 and wire48 =
        // 0b1010 the steps give 0b0100, then 0b1000.
        state.wire33 = state.wire40 ^ state.wire33;
        state.wire35 = state.wire40 ^ state.wire48;
        state.wire32 = state.wire50 & (~ state.wire35);
        state.wire28 = state.wire50 & state.wire35;

        state.wire28 = state.wire49 ^ state.wire28;

        state.wire40 = state.wire40 & state.wire50;

        state.wire40 = state.wire33 ^ state.wire40;
        // wire33 is reused as wire47 ^ wire46 once its previous value has been folded into wire40.
        // The new wire33 feeds wire49, wire51 and the final wire51 XOR below.
        state.wire33 = state.wire47 ^ state.wire46;
        state.wire49 = state.wire33 & (~ state.wire50);
        state.wire51 = state.wire33 ^ state.wire51;
        state.wire30 = state.wire50 & state.wire51;
        state.wire6 = state.wire50 & (~ state.wire51);

        state.wire6 = state.wire46 ^ state.wire6;

        state.wire52 = state.wire47 | state.wire46;
        // (wire47 | wire46) & ~wire46 reduces to wire47 & ~wire46, the same value wire51 receives
        // later. wire52 itself stays as the OR for the wire17, wire56 and wire39 terms.
        state.wire53 = state.wire52 & (~ state.wire46);
        state.wire54 = state.wire50 | state.wire53;

        state.wire54 = state.wire35 ^ state.wire54;

        state.wire55 = state.wire53 ^ state.wire55;
        // wire53 must read wire55 before wire55 is narrowed by the identical wire55 & wire50.
        // Afterwards wire53 gets wire46 mixed in, and wire55 gets wire17.
        state.wire53 = state.wire55 & state.wire50;

        state.wire53 = state.wire46 ^ state.wire53;

        state.wire55 = state.wire55 & state.wire50;

        state.wire17 = state.wire52 ^ state.wire17;

        state.wire55 = state.wire17 ^ state.wire55;

        state.wire56 = state.wire52 ^ state.wire56;

        state.wire56 = state.wire56 & (~ state.wire50);
        state.wire17 = state.wire46 & (~ state.wire48);
        state.wire17 = state.wire47 ^ state.wire17;
        state.wire17 = state.wire17 & (~ state.wire50);

        state.wire17 = state.wire51 ^ state.wire17;

        // wire51 is rebuilt here after its accumulated value went into wire30 and wire6. It feeds
        // wire39 twice and wire57, then becomes (wire50 | (wire46 ^ wire48)) ^ wire33.
        state.wire51 = state.wire47 & (~ state.wire46);

        state.wire39 = state.wire51 ^ state.wire39;

        state.wire32 = state.wire39 ^ state.wire32;
        state.wire39 = state.wire51 & (~ state.wire48);

        state.wire39 = state.wire52 ^ state.wire39;

        state.wire30 = state.wire39 ^ state.wire30;

        state.wire49 = state.wire39 ^ state.wire49;

        state.wire51 = state.wire51 & (~ state.wire48);

        state.wire51 = state.wire46 ^ state.wire51;

        state.wire57 = state.wire51 ^ state.wire57;

        state.wire51 = state.wire46 ^ state.wire48;

        state.wire51 = state.wire50 | state.wire51;

        state.wire51 = state.wire33 ^ state.wire51;
        // wire10 resumes the term started as wire20 & ~wire11 in the first block. It adds wire38,
        // is gated by wire21, is XORed with wire12, and is folded into wire1 before wire10 is
        // reused.
        state.wire10 = state.wire38 ^ state.wire10;
        state.wire10 = state.wire21 & state.wire10;

        state.wire10 = state.wire12 ^ state.wire10;

        state.wire1 = state.wire10 ^ state.wire1;
        // wire58 is read with its entry value before it is reassigned below. The three steps
        // choose bit by bit: where wire24 is 0 the result is wire18, and where it is 1 it is
        // wire58. For wire24 = 0b0011, wire18 = 0b0101 and wire58 = 0b1001: 0b1100, then 0b1100,
        // then 0b0101.
        state.wire10 = state.wire58 ^ state.wire18;
        state.wire10 = state.wire10 & (~ state.wire24);
        state.wire10 = state.wire58 ^ state.wire10;

        state.wire10 = state.wire26 | state.wire10;
        state.wire58 = state.wire36 & (~ state.wire18);
        state.wire59 = state.wire58 ^ state.wire59;

        state.wire59 = state.wire26 | state.wire59;

        state.wire12 = state.wire58 & state.wire24;

        state.wire12 = state.wire23 ^ state.wire12;

        state.wire12 = state.wire26 | state.wire12;

        state.wire12 = state.wire58 ^ state.wire12;

        state.wire12 = state.wire37 & state.wire12;
        state.wire12 = state.wire3 ^ state.wire12;

        // wire60 still has its entry value here, so this read must stay ahead of the wire119
        // block, which overwrites wire60. The finished wire12 is the selector for the statements
        // that follow.
        state.wire12 = state.wire12 ^ state.wire60;

        // wire55 is cleared where the new wire12 is set and then absorbs wire49, which still holds
        // the value built in the wire46 block.
        state.wire55 = state.wire55 & (~ state.wire12);

        state.wire55 = state.wire49 ^ state.wire55;

        state.wire49 = state.wire12 & (~ state.wire61);
        // wire3 must be taken from wire49 = wire12 & ~wire61 before wire49 is XORed with wire62.
        // That XORed form then goes into wire63.
        state.wire3 = state.wire62 & state.wire49;

        state.wire49 = state.wire49 ^ state.wire62;

        state.wire63 = state.wire49 ^ state.wire63;

        state.wire57 = state.wire57 | state.wire12;
        // wire49 is rebuilt as wire61 | wire12 and shared by wire58, wire23, wire38, wire65 and
        // wire39. wire65 = wire49 & ~wire12 reduces to wire61 & ~wire12: wire61 = 0b1100 and
        // wire12 = 0b1010 give 0b1110 & 0b0101 = 0b0100.
        state.wire49 = state.wire61 | state.wire12;
        state.wire58 = state.wire62 & (~ state.wire49);
        state.wire58 = state.wire12 ^ state.wire58;

        state.wire58 = state.wire58 & state.wire64;

        state.wire23 = state.wire62 & state.wire49;
        state.wire38 = state.wire62 & (~ state.wire49);
        state.wire33 = state.wire64 & (~ state.wire38);

        state.wire33 = state.wire65 ^ state.wire33;
        state.wire65 = state.wire49 & (~ state.wire12);

        state.wire39 = state.wire49 ^ state.wire62;

        state.wire52 = state.wire64 | state.wire39;
        state.wire66 = state.wire49 ^ state.wire66;
        state.wire58 = state.wire66 ^ state.wire58;
        // wire66 is reset to wire12 & wire61 only after its accumulated value was folded into
        // wire58. wire68 = wire12 & ~wire66 then equals wire12 & ~wire61.
        state.wire66 = state.wire12 & state.wire61;
        state.wire35 = state.wire64 | state.wire66;
        state.wire67 = state.wire66 ^ state.wire62;
        state.wire67 = state.wire67 ^ state.wire64;
        state.wire68 = state.wire12 & (~ state.wire66);
        state.wire3 = state.wire68 ^ state.wire3;

        state.wire69 = state.wire68 ^ state.wire69;

        state.wire69 = state.wire64 | state.wire69;

        state.wire69 = state.wire62 ^ state.wire69;

        // wire70 picks up wire68 before wire68 is replaced by wire64 & ~wire70. The new wire68 is
        // kept until the wire149 block merges it with wire35.
        state.wire70 = state.wire68 ^ state.wire70;
        state.wire68 = state.wire64 & (~ state.wire70);
        // wire71 = wire61 ^ wire12 is ANDed with wire62 three times: for wire72, for wire70, and
        // finally for wire71 itself as wire62 & ~wire71. That last rewrite has to come after the
        // other two uses.
        state.wire71 = state.wire61 ^ state.wire12;
        state.wire23 = state.wire71 ^ state.wire23;

        state.wire23 = state.wire64 | state.wire23;

        state.wire72 = state.wire62 & state.wire71;

        state.wire72 = state.wire66 ^ state.wire72;

        state.wire72 = state.wire72 & (~ state.wire64);
        state.wire72 = state.wire70 ^ state.wire72;

        state.wire70 = state.wire62 & state.wire71;

        state.wire70 = state.wire65 ^ state.wire70;

        state.wire70 = state.wire64 & (~ state.wire70);
        state.wire71 = state.wire62 & (~ state.wire71);

        state.wire71 = state.wire49 ^ state.wire71;

        state.wire71 = state.wire64 | state.wire71;

        state.wire71 = state.wire38 ^ state.wire71;
        // wire73 accumulates wire12 and is then added to wire23 and wire74. wire74 keeps it until
        // the wire149 block folds it into wire69.
        state.wire73 = state.wire12 ^ state.wire73;

        state.wire23 = state.wire73 ^ state.wire23;

        state.wire74 = state.wire73 ^ state.wire74;
        // wire53, wire32, wire6, wire30 and wire56 each finish a term from the wire46 block, with
        // wire12 as selector. x & ~wire12 keeps x only where wire12 is 0, and wire12 | x forces
        // ones where it is 1. Each result is then XORed with a partner term.
        state.wire53 = state.wire12 | state.wire53;

        state.wire53 = state.wire40 ^ state.wire53;

        // wire40 is rebuilt only after its old value was merged into wire53. wire40 and the
        // rebuilt wire51 are new terms over wire64, wire62 and wire3 that later go into wire70.
        state.wire40 = state.wire64 & (~ state.wire12);
        state.wire40 = state.wire3 ^ state.wire40;
        state.wire32 = state.wire32 & (~ state.wire12);

        state.wire32 = state.wire28 ^ state.wire32;

        state.wire6 = state.wire6 & (~ state.wire12);

        state.wire6 = state.wire51 ^ state.wire6;

        state.wire51 = state.wire62 & (~ state.wire12);
        state.wire51 = state.wire12 ^ state.wire51;
        state.wire70 = state.wire51 ^ state.wire70;
        state.wire51 = state.wire64 | state.wire51;

        state.wire30 = state.wire30 & (~ state.wire12);

        state.wire30 = state.wire17 ^ state.wire30;

        state.wire56 = state.wire12 | state.wire56;

        state.wire56 = state.wire54 ^ state.wire56;
        // wire75 and wire25 enter this block with their entry values, as does wire27 on its first
        // read here. wire22 is read for the last time in that form just before it is replaced.
        state.wire54 = state.wire75 & (~ state.wire18);

        state.wire54 = state.wire27 ^ state.wire54;

        state.wire27 = state.wire54 & state.wire24;

        state.wire76 = state.wire54 ^ state.wire76;
        state.wire54 = state.wire25 & (~ state.wire18);

        state.wire54 = state.wire22 ^ state.wire54;

        state.wire27 = state.wire54 ^ state.wire27;

        state.wire27 = state.wire26 | state.wire27;
        // wire25 ^ (wire75 & ~wire18) chooses bit by bit: where wire18 is 1 it gives wire25, and
        // where wire18 is 0 it gives wire25 ^ wire75. The result is then kept only where wire24 is
        // set.
        state.wire75 = state.wire75 & (~ state.wire18);

        state.wire75 = state.wire25 ^ state.wire75;

        state.wire75 = state.wire75 & state.wire24;
        // wire22 is rebuilt as wire18 ^ wire20 and spread into wire31 and wire29, and through them
        // into wire14 and wire8. This completes terms begun in the first block.
        state.wire22 = state.wire18 ^ state.wire20;

        state.wire31 = state.wire22 ^ state.wire31;

        state.wire14 = state.wire31 ^ state.wire14;

        state.wire29 = state.wire22 ^ state.wire29;

        state.wire8 = state.wire29 ^ state.wire8;

        // wire8 becomes the bits of wire41 where wire8 is 0. It is then XORed with wire1 and
        // folded into wire77, which the final block reads as a mask for wire22.
        state.wire8 = state.wire41 & (~ state.wire8);

        state.wire8 = state.wire1 ^ state.wire8;

        state.wire77 = state.wire8 ^ state.wire77;
        // wire18 | wire36 is computed twice, once for each partner. XORed with wire78 it becomes
        // the new wire8, and XORed with wire79 it starts a new wire75. Both wire78 and wire79 are
        // still entry values here.
        state.wire8 = state.wire18 | state.wire36;
        state.wire8 = state.wire78 ^ state.wire8;
        state.wire5 = state.wire8 ^ state.wire5;
        state.wire75 = state.wire8 ^ state.wire75;
        state.wire27 = state.wire75 ^ state.wire27;
        state.wire75 = state.wire18 | state.wire36;
        state.wire75 = state.wire79 ^ state.wire75;
        state.wire75 = state.wire75 & (~ state.wire24);
        // wire75 gets wire26's bits forced on, absorbs wire5, and is replaced by the bits of
        // wire37 it lacks. wire37 is the entry value here, since it is rewritten only in the
        // wire149 block.
        state.wire75 = state.wire26 | state.wire75;
        state.wire75 = state.wire5 ^ state.wire75;
        state.wire75 = state.wire37 & (~ state.wire75);
        state.wire5 = state.wire18 | state.wire25;
        state.wire5 = state.wire24 & state.wire5;

        state.wire5 = state.wire54 ^ state.wire5;

        // wire10 joins wire5 with the wire24-chosen wire58/wire18 term built earlier. wire16 and
        // then wire80 absorb the result, and the new wire80 is the selector for the next block.
        state.wire10 = state.wire5 ^ state.wire10;

        state.wire16 = state.wire10 ^ state.wire16;

        state.wire80 = state.wire16 ^ state.wire80;

        // wire16 is reused as wire7 ^ wire80, a term the wire139 block reads repeatedly. wire81
        // absorbs wire80 and wire82, and only then is wire82 overwritten, so the read of wire82
        // has to come first.
        state.wire16 = state.wire7 ^ state.wire80;
        state.wire81 = state.wire80 | state.wire81;

        state.wire81 = state.wire82 ^ state.wire81;
        // wire42 splits wire81 into two parts that share no bits: wire82 = wire81 & ~wire42 and
        // wire81 = wire42 & ~wire81. For wire81 = 0b1100 and wire42 = 0b1010 these are 0b0100 and
        // 0b0010.
        state.wire82 = state.wire81 & (~ state.wire42);

        state.wire81 = state.wire42 & (~ state.wire81);
        state.wire83 = state.wire83 & (~ state.wire80);

        state.wire83 = state.wire84 ^ state.wire83;

        state.wire82 = state.wire83 ^ state.wire82;

        // wire2 is rewritten here. Its earlier reads used the entry value, and the reads in the
        // wire134 and wire4 blocks see this new one.
        state.wire2 = state.wire82 ^ state.wire2;
        state.wire81 = state.wire83 ^ state.wire81;
        state.wire85 = state.wire81 ^ state.wire85;
        state.wire86 = state.wire86 & (~ state.wire80);

        state.wire86 = state.wire87 ^ state.wire86;

        // The same wire42 split is applied to wire86 after it absorbs wire87. wire87 then collects
        // wire89 and ends in wire20, and wire86 ends in wire91.
        state.wire87 = state.wire86 & (~ state.wire42);
        state.wire86 = state.wire42 & (~ state.wire86);
        state.wire81 = state.wire7 & (~ state.wire80);
        // wire83 and wire82 both become wire81 & ~wire88, with wire81 = wire7 & ~wire80, and are
        // completed separately in the wire139 block. wire10 = wire80 & ~wire84 equals wire80 &
        // ~wire7.
        state.wire83 = state.wire81 & (~ state.wire88);
        state.wire82 = state.wire81 & (~ state.wire88);
        state.wire84 = state.wire7 & state.wire80;
        state.wire10 = state.wire80 & (~ state.wire84);

        state.wire5 = state.wire88 | state.wire10;

        state.wire54 = state.wire80 | state.wire7;
        // (wire80 | wire7) & ~wire80 reduces to wire7 & ~wire80: wire80 = 0b1100 and wire7 =
        // 0b1010 give 0b1110 & 0b0011 = 0b0010.
        state.wire54 = state.wire54 & (~ state.wire80);
        state.wire89 = state.wire80 | state.wire89;

        state.wire89 = state.wire90 ^ state.wire89;

        state.wire87 = state.wire89 ^ state.wire87;

        state.wire20 = state.wire87 ^ state.wire20;
        state.wire86 = state.wire89 ^ state.wire86;
        state.wire91 = state.wire86 ^ state.wire91;
        state.wire86 = state.wire80 & (~ state.wire7);
        // wire92 and wire93 accumulate wire18 in a chain. wire93 is then cleared on wire24, XORed
        // with wire11, kept where wire41 is set, and XORed with wire14 before it is folded into
        // wire94.
        state.wire92 = state.wire18 ^ state.wire92;

        state.wire93 = state.wire92 ^ state.wire93;

        state.wire93 = state.wire93 & (~ state.wire24);

        state.wire93 = state.wire11 ^ state.wire93;

        state.wire93 = state.wire41 & state.wire93;

        state.wire93 = state.wire14 ^ state.wire93;

        state.wire94 = state.wire93 ^ state.wire94;
        // wire94, wire95, wire96 and wire98 are this block's selectors. Several names get equal
        // values that are finished apart: wire14 and wire11 are both wire96 & ~wire94. wire90 =
        // wire94 & ~wire89 equals wire94 & wire98, the value wire1 gets a few steps on.
        state.wire93 = state.wire95 | state.wire94;
        state.wire14 = state.wire96 & (~ state.wire94);
        state.wire11 = state.wire96 & (~ state.wire94);
        state.wire92 = state.wire96 & state.wire94;
        state.wire92 = state.wire95 & (~ state.wire92);
        state.wire97 = state.wire94 ^ state.wire97;
        state.wire89 = state.wire94 & (~ state.wire98);
        state.wire87 = state.wire96 & state.wire89;
        state.wire90 = state.wire94 & (~ state.wire89);
        state.wire8 = state.wire95 & (~ state.wire90);
        state.wire78 = state.wire96 & (~ state.wire89);

        // wire89 ^ (wire96 & ~wire89) equals wire89 | wire96, since the two XOR operands share no
        // bits.
        state.wire78 = state.wire89 ^ state.wire78;

        state.wire1 = state.wire94 & state.wire98;
        state.wire29 = state.wire1 ^ state.wire96;

        state.wire93 = state.wire29 ^ state.wire93;

        state.wire29 = state.wire29 & state.wire95;
        state.wire22 = state.wire96 & state.wire94;
        state.wire31 = state.wire96 & (~ state.wire94);
        state.wire31 = state.wire31 & state.wire95;

        // wire99 is read here with its entry value and is reused afterwards. wire31 is then
        // replaced by the bits of wire100 where wire31 is 0.
        state.wire31 = state.wire99 ^ state.wire31;

        state.wire31 = state.wire100 & (~ state.wire31);
        state.wire99 = state.wire96 & (~ state.wire94);

        state.wire99 = state.wire89 ^ state.wire99;

        state.wire89 = state.wire96 & state.wire94;
        state.wire89 = state.wire1 ^ state.wire89;
        state.wire17 = state.wire89 & state.wire95;
        state.wire28 = state.wire89 & (~ state.wire95);

        // wire89 ^ (wire89 & ~wire95) equals wire89 & wire95, the same value as wire17 one line
        // up. wire28 is then gated by wire100 and forced to 1 wherever wire101 is set.
        state.wire28 = state.wire89 ^ state.wire28;

        state.wire28 = state.wire100 & state.wire28;

        state.wire28 = state.wire101 | state.wire28;
        state.wire89 = state.wire96 & state.wire94;
        state.wire3 = state.wire96 & (~ state.wire94);
        state.wire3 = state.wire1 ^ state.wire3;
        state.wire3 = state.wire3 & state.wire95;

        state.wire3 = state.wire97 ^ state.wire3;

        state.wire3 = state.wire100 & state.wire3;
        // wire97 is overwritten with wire98 ^ wire94 only after its accumulated value reached
        // wire3. The new value drives wire89, wire1, wire14 and wire29 before being narrowed to
        // wire98 & ~wire94.
        state.wire97 = state.wire98 ^ state.wire94;

        state.wire89 = state.wire97 ^ state.wire89;

        state.wire89 = state.wire89 & (~ state.wire95);

        state.wire89 = state.wire99 ^ state.wire89;
        state.wire1 = state.wire96 & (~ state.wire97);
        state.wire1 = state.wire1 & state.wire95;
        state.wire14 = state.wire97 ^ state.wire14;

        state.wire17 = state.wire14 ^ state.wire17;

        state.wire17 = state.wire100 & state.wire17;

        state.wire17 = state.wire93 ^ state.wire17;
        state.wire29 = state.wire97 ^ state.wire29;

        state.wire102 = state.wire29 ^ state.wire102;
        state.wire29 = state.wire94 & (~ state.wire84);
        state.wire97 = state.wire98 & (~ state.wire94);
        state.wire93 = state.wire95 & (~ state.wire97);
        state.wire93 = state.wire99 ^ state.wire93;
        state.wire93 = state.wire100 & state.wire93;

        state.wire11 = state.wire97 ^ state.wire11;

        state.wire99 = state.wire95 & (~ state.wire11);
        state.wire99 = state.wire90 ^ state.wire99;

        state.wire93 = state.wire99 ^ state.wire93;

        // wire101 selects in two ways here. x & ~wire101 keeps x where wire101 is 0, while the
        // wire28 and wire92 terms use x | wire101 to force ones where it is 1. The finished wire93
        // goes into wire103.
        state.wire93 = state.wire93 & (~ state.wire101);

        state.wire93 = state.wire17 ^ state.wire93;

        state.wire103 = state.wire93 ^ state.wire103;
        state.wire11 = state.wire95 & (~ state.wire11);

        state.wire11 = state.wire78 ^ state.wire11;

        state.wire31 = state.wire11 ^ state.wire31;
        state.wire11 = state.wire97 | state.wire94;

        state.wire22 = state.wire11 ^ state.wire22;

        state.wire92 = state.wire22 ^ state.wire92;

        state.wire92 = state.wire100 & state.wire92;

        state.wire92 = state.wire8 ^ state.wire92;

        state.wire92 = state.wire92 | state.wire101;

        state.wire92 = state.wire102 ^ state.wire92;

        // wire92 is completed with wire102 and wire104. It keeps this value until the wire36 and
        // wire26 terms read it.
        state.wire92 = state.wire92 ^ state.wire104;

        state.wire87 = state.wire11 ^ state.wire87;
        state.wire1 = state.wire87 ^ state.wire1;
        state.wire3 = state.wire1 ^ state.wire3;
        state.wire3 = state.wire3 & (~ state.wire101);

        state.wire3 = state.wire31 ^ state.wire3;

        // wire21 is rewritten here. The earlier selector uses saw the entry value, and the wire19
        // terms in the wire149 block read this new one.
        state.wire21 = state.wire3 ^ state.wire21;
        state.wire3 = state.wire96 & state.wire97;

        // wire97 ^ (wire96 & wire97) equals wire97 & ~wire96: wire97 = 0b0110 and wire96 = 0b0011
        // give 0b0110 ^ 0b0010 = 0b0100.
        state.wire3 = state.wire97 ^ state.wire3;

        state.wire3 = state.wire100 & (~ state.wire3);

        state.wire3 = state.wire89 ^ state.wire3;

        state.wire28 = state.wire3 ^ state.wire28;

        state.wire105 = state.wire28 ^ state.wire105;
        // This is the first write to wire25, so all its earlier reads used the entry value. The
        // chain selects on wire18, limits to wire24, forces on wire26, and adds wire76 before
        // reaching wire106.
        state.wire25 = state.wire25 & (~ state.wire18);

        state.wire25 = state.wire36 ^ state.wire25;

        state.wire25 = state.wire25 & state.wire24;

        state.wire25 = state.wire26 | state.wire25;

        state.wire25 = state.wire76 ^ state.wire25;

        state.wire75 = state.wire25 ^ state.wire75;

        state.wire106 = state.wire75 ^ state.wire106;
        // wire107 and wire108 each start from their entry values and the new wire106, in opposite
        // AND-NOT directions.
        state.wire107 = state.wire107 & (~ state.wire106);
        state.wire108 = state.wire106 & (~ state.wire108);
        // wire75 restarts as wire24 & ~(wire18 | wire36), the bits set in wire24 but in neither
        // wire18 nor wire36. The chain ends in wire109, which the next block combines with
        // wire111, wire112 and wire42.
        state.wire75 = state.wire18 | state.wire36;
        state.wire75 = state.wire24 & (~ state.wire75);
        state.wire59 = state.wire75 ^ state.wire59;

        state.wire59 = state.wire37 & state.wire59;

        state.wire59 = state.wire27 ^ state.wire59;

        state.wire109 = state.wire59 ^ state.wire109;

        state.wire110 = state.wire109 ^ state.wire110;
        // wire59 serves as wire111 | wire109 for wire27 and is then widened by wire112 in place.
        // wire27 is forced on wherever wire42 is set.
        state.wire59 = state.wire111 | state.wire109;
        state.wire27 = state.wire112 | state.wire59;

        state.wire27 = state.wire42 | state.wire27;

        state.wire59 = state.wire112 | state.wire59;
        state.wire75 = state.wire109 & (~ state.wire111);
        state.wire25 = state.wire75 & (~ state.wire112);
        state.wire76 = state.wire75 & (~ state.wire42);
        state.wire28 = state.wire75 ^ state.wire112;
        state.wire28 = state.wire28 ^ state.wire42;
        // With wire75 = wire109 & ~wire111, wire109 & ~wire75 reduces to wire109 & wire111, the
        // value wire31 also gets below. For wire109 = 0b1100 and wire111 = 0b1010: wire75 = 0b0100
        // and wire3 = 0b1000.
        state.wire3 = state.wire109 & (~ state.wire75);
        state.wire89 = state.wire42 | state.wire3;

        state.wire89 = state.wire109 ^ state.wire89;

        state.wire97 = state.wire3 ^ state.wire112;

        state.wire97 = state.wire97 & (~ state.wire42);

        // wire45's entry value is consumed here and by the earlier wire34 step. From the next
        // statements on, wire45 is scratch.
        state.wire97 = state.wire45 ^ state.wire97;
        state.wire59 = state.wire3 ^ state.wire59;

        state.wire59 = state.wire59 & (~ state.wire42);

        state.wire59 = state.wire109 ^ state.wire59;
        state.wire3 = state.wire75 & (~ state.wire112);
        // wire44 absorbs wire112 | wire75 on top of its earlier wire42 masking. wire45 is then
        // restarted as wire109 & ~wire112.
        state.wire45 = state.wire112 | state.wire75;
        state.wire44 = state.wire45 ^ state.wire44;
        state.wire45 = state.wire109 & (~ state.wire112);
        state.wire31 = state.wire109 & state.wire111;
        state.wire1 = state.wire111 ^ state.wire109;
        state.wire87 = state.wire1 & (~ state.wire112);

        state.wire87 = state.wire31 ^ state.wire87;

        state.wire43 = state.wire87 ^ state.wire43;
        state.wire87 = state.wire1 & (~ state.wire112);

        state.wire87 = state.wire75 ^ state.wire87;

        state.wire45 = state.wire1 ^ state.wire45;

        state.wire45 = state.wire42 | state.wire45;
        // wire75 is rebuilt as wire111 & ~wire109, and wire112 | wire75 is computed twice. One
        // copy is XORed with wire1 (wire111 ^ wire109) and the other with wire111; the second also
        // feeds wire11 and wire76.
        state.wire75 = state.wire111 & (~ state.wire109);
        state.wire31 = state.wire112 | state.wire75;

        state.wire31 = state.wire1 ^ state.wire31;

        state.wire45 = state.wire31 ^ state.wire45;
        state.wire31 = state.wire112 | state.wire75;
        state.wire31 = state.wire111 ^ state.wire31;
        state.wire11 = state.wire42 | state.wire31;
        state.wire76 = state.wire31 ^ state.wire76;
        state.wire31 = state.wire75 | state.wire109;
        // wire31 & ~wire112 is recomputed three times, because each copy is modified in place with
        // a different partner. The first feeds wire34 and wire27, the second wire109 and then
        // wire11, and the third wire1 and then wire102.
        state.wire102 = state.wire31 & (~ state.wire112);

        state.wire34 = state.wire102 ^ state.wire34;

        state.wire27 = state.wire102 ^ state.wire27;

        state.wire102 = state.wire31 & (~ state.wire112);

        state.wire102 = state.wire109 ^ state.wire102;

        state.wire11 = state.wire102 ^ state.wire11;
        state.wire102 = state.wire31 & (~ state.wire112);

        state.wire102 = state.wire1 ^ state.wire102;

        state.wire102 = state.wire42 | state.wire102;
        state.wire3 = state.wire31 ^ state.wire3;

        state.wire102 = state.wire3 ^ state.wire102;
        state.wire3 = state.wire75 & (~ state.wire112);

        state.wire3 = state.wire1 ^ state.wire3;

        state.wire3 = state.wire42 | state.wire3;

        // wire3 is finished with wire110, which still holds the wire109 accumulation. wire110 is
        // reused as scratch in the wire117 block.
        state.wire3 = state.wire110 ^ state.wire3;

        state.wire25 = state.wire75 ^ state.wire25;

        state.wire25 = state.wire25 ^ state.wire42;

        // wire113, wire114 and wire115 are read with their entry values and chained together.
        // wire60 is also still the entry value here; it is first overwritten a few statements
        // down.
        state.wire113 = state.wire114 & (~ state.wire113);
        state.wire115 = state.wire113 & (~ state.wire115);

        state.wire115 = state.wire60 & (~ state.wire115);

        state.wire116 = state.wire115 ^ state.wire116;

        state.wire116 = state.wire116 | state.wire117;

        state.wire116 = state.wire118 ^ state.wire116;

        // wire119 is this block's selector, with wire120 to wire126 as partners. wire121 forces
        // ones by OR, and wire104 gates by OR or AND-NOT.
        state.wire119 = state.wire116 ^ state.wire119;
        state.wire116 = state.wire119 & (~ state.wire120);
        state.wire116 = state.wire116 & (~ state.wire121);
        state.wire118 = state.wire119 & state.wire122;

        state.wire118 = state.wire123 ^ state.wire118;

        state.wire115 = state.wire122 ^ state.wire119;

        // wire124 ^ (wire119 & ~wire124) equals wire119 | wire124: wire119 = 0b0110 and wire124 =
        // 0b0011 give 0b0011 ^ 0b0100 = 0b0111.
        state.wire60 = state.wire119 & (~ state.wire124);

        state.wire60 = state.wire124 ^ state.wire60;

        state.wire60 = state.wire60 | state.wire121;
        state.wire113 = state.wire119 & state.wire122;

        state.wire113 = state.wire125 ^ state.wire113;
        state.wire125 = state.wire119 & (~ state.wire126);

        state.wire125 = state.wire124 ^ state.wire125;

        state.wire114 = state.wire125 | state.wire121;

        state.wire114 = state.wire115 ^ state.wire114;
        state.wire125 = state.wire125 | state.wire121;

        state.wire125 = state.wire113 ^ state.wire125;

        state.wire125 = state.wire104 | state.wire125;

        state.wire113 = state.wire119 & (~ state.wire123);

        state.wire113 = state.wire127 ^ state.wire113;

        state.wire60 = state.wire113 ^ state.wire60;
        state.wire128 = state.wire119 & state.wire128;

        state.wire128 = state.wire121 | state.wire128;
        state.wire113 = state.wire119 & (~ state.wire122);

        state.wire113 = state.wire126 ^ state.wire113;

        state.wire128 = state.wire113 ^ state.wire128;

        state.wire125 = state.wire128 ^ state.wire125;
        state.wire129 = state.wire119 & (~ state.wire129);

        state.wire129 = state.wire120 ^ state.wire129;

        state.wire116 = state.wire129 ^ state.wire116;
        state.wire129 = state.wire119 & (~ state.wire126);

        state.wire129 = state.wire129 & (~ state.wire121);

        state.wire129 = state.wire118 ^ state.wire129;

        state.wire129 = state.wire129 & (~ state.wire104);

        state.wire129 = state.wire114 ^ state.wire129;

        // wire126 is overwritten after its reads for wire125, wire113 and wire129. The new value
        // feeds wire130 and later wire148.
        state.wire126 = state.wire119 & state.wire126;

        state.wire126 = state.wire124 ^ state.wire126;

        state.wire130 = state.wire126 ^ state.wire130;

        state.wire130 = state.wire104 | state.wire130;

        state.wire130 = state.wire60 ^ state.wire130;
        // wire131 & ~wire130 reads the entry wire131, as does the later wire130 & ~wire131.
        // wire131 is rewritten only in the wire150 block, so both reads see the same value.
        state.wire60 = state.wire131 & (~ state.wire130);

        state.wire60 = state.wire125 ^ state.wire60;

        // wire117 is updated here. Together with wire95, wire101, wire106 and wire132, it selects
        // in the next block.
        state.wire117 = state.wire60 ^ state.wire117;

        state.wire60 = state.wire95 & (~ state.wire117);

        state.wire124 = state.wire101 & (~ state.wire60);

        state.wire114 = state.wire60 ^ state.wire101;

        state.wire114 = state.wire114 & (~ state.wire106);

        state.wire118 = state.wire101 & state.wire60;

        state.wire118 = state.wire118 & (~ state.wire106);

        state.wire118 = state.wire60 ^ state.wire118;
        state.wire120 = state.wire95 & (~ state.wire60);
        // wire120 ^ (wire101 & ~wire120) equals wire120 | wire101. wire120 is then turned into
        // wire101 & ~wire120 in place, so wire128 has to be computed first.
        state.wire128 = state.wire101 & (~ state.wire120);
        state.wire128 = state.wire120 ^ state.wire128;
        state.wire120 = state.wire101 & (~ state.wire120);

        state.wire120 = state.wire106 | state.wire120;

        state.wire113 = state.wire101 & (~ state.wire60);
        state.wire127 = state.wire117 ^ state.wire95;
        state.wire115 = state.wire101 & state.wire127;

        state.wire115 = state.wire60 ^ state.wire115;

        state.wire110 = state.wire101 & state.wire127;
        state.wire1 = state.wire127 ^ state.wire101;
        state.wire1 = state.wire1 & (~ state.wire106);
        state.wire124 = state.wire127 ^ state.wire124;

        state.wire120 = state.wire124 ^ state.wire120;

        state.wire127 = state.wire101 & (~ state.wire127);

        state.wire127 = state.wire60 ^ state.wire127;

        state.wire107 = state.wire127 ^ state.wire107;

        state.wire107 = state.wire132 & (~ state.wire107);

        state.wire127 = state.wire117 & state.wire95;
        state.wire127 = state.wire101 & state.wire127;

        state.wire127 = state.wire95 ^ state.wire127;

        state.wire127 = state.wire106 | state.wire127;
        state.wire60 = state.wire101 & (~ state.wire117);

        state.wire127 = state.wire60 ^ state.wire127;
        state.wire53 = state.wire117 & (~ state.wire53);

        state.wire53 = state.wire6 ^ state.wire53;

        // wire119 and then wire18 are rewritten here. Every later read of wire18, in the wire36,
        // wire79 and wire19 terms, sees this new word.
        state.wire119 = state.wire53 ^ state.wire119;
        state.wire55 = state.wire55 & (~ state.wire117);

        state.wire55 = state.wire56 ^ state.wire55;

        state.wire18 = state.wire55 ^ state.wire18;
        // wire55 = wire117 | wire95 feeds wire133 and wire6. It is kept for two more XORs, in the
        // wire137 and wire108 chains.
        state.wire55 = state.wire117 | state.wire95;
        state.wire133 = state.wire55 ^ state.wire133;
        state.wire53 = state.wire106 & (~ state.wire133);

        state.wire53 = state.wire128 ^ state.wire53;

        state.wire53 = state.wire132 & (~ state.wire53);
        state.wire133 = state.wire106 | state.wire133;
        state.wire6 = state.wire106 & (~ state.wire55);

        state.wire6 = state.wire124 ^ state.wire6;

        state.wire6 = state.wire132 & state.wire6;
        state.wire124 = state.wire101 & state.wire117;
        state.wire30 = state.wire117 & (~ state.wire30);

        state.wire30 = state.wire56 ^ state.wire30;

        // wire134 is combined with wire2 in several forms that the wire4 block uses: wire56 (XOR),
        // wire60 (AND), wire31 and wire22 (AND-NOT each way) and wire78 (OR). wire8 = wire134 |
        // (wire2 & ~wire134) equals that same OR.
        state.wire134 = state.wire30 ^ state.wire134;
        state.wire30 = state.wire103 & state.wire134;

        state.wire56 = state.wire2 ^ state.wire134;
        state.wire60 = state.wire2 & state.wire134;
        state.wire31 = state.wire2 & (~ state.wire134);
        state.wire8 = state.wire134 | state.wire31;
        state.wire22 = state.wire134 & (~ state.wire2);
        state.wire78 = state.wire134 | state.wire2;
        state.wire93 = state.wire101 & (~ state.wire117);
        state.wire93 = state.wire117 ^ state.wire93;
        // wire17 = wire93 & ~wire106 is held until the wire113 term is ready. wire57 is finished
        // with wire117 and wire32 into wire135.
        state.wire17 = state.wire93 & (~ state.wire106);
        state.wire57 = state.wire117 & state.wire57;

        state.wire57 = state.wire32 ^ state.wire57;

        state.wire135 = state.wire57 ^ state.wire135;
        state.wire136 = state.wire117 ^ state.wire136;

        state.wire108 = state.wire136 ^ state.wire108;

        state.wire1 = state.wire136 ^ state.wire1;

        state.wire1 = state.wire132 & state.wire1;

        state.wire1 = state.wire108 ^ state.wire1;
        // wire108 = wire117 & ~wire95 is the shared core of the wire110, wire137, wire124 and
        // wire113 terms, and of a widened wire108 further down.
        state.wire108 = state.wire117 & (~ state.wire95);
        state.wire110 = state.wire108 ^ state.wire110;

        state.wire114 = state.wire110 ^ state.wire114;

        state.wire107 = state.wire114 ^ state.wire107;

        state.wire137 = state.wire108 ^ state.wire137;
        state.wire137 = state.wire137 & (~ state.wire106);
        state.wire137 = state.wire115 ^ state.wire137;

        state.wire137 = state.wire132 & state.wire137;

        state.wire137 = state.wire118 ^ state.wire137;

        // wire50 acts as an outer selector. wire137 is forced to 1 where wire50 is set, and the
        // wire53, wire133 and wire17 chains are cleared or forced the same way. This result goes
        // into wire138.
        state.wire137 = state.wire50 | state.wire137;
        state.wire124 = state.wire108 ^ state.wire124;
        state.wire124 = state.wire132 & (~ state.wire124);

        state.wire124 = state.wire120 ^ state.wire124;

        state.wire137 = state.wire124 ^ state.wire137;

        state.wire138 = state.wire137 ^ state.wire138;
        // wire108 ^ (wire101 & wire108) equals wire108 & ~wire101: wire108 = 0b1100 and wire101 =
        // 0b0110 give 0b1100 ^ 0b0100 = 0b1000.
        state.wire137 = state.wire101 & state.wire108;

        state.wire137 = state.wire108 ^ state.wire137;

        state.wire137 = state.wire137 & (~ state.wire106);

        state.wire137 = state.wire55 ^ state.wire137;

        state.wire53 = state.wire137 ^ state.wire53;

        state.wire53 = state.wire53 & (~ state.wire50);

        state.wire53 = state.wire107 ^ state.wire53;

        // wire53 ends with the entry wire131, which must be read before the wire150 block rewrites
        // it.
        state.wire53 = state.wire53 ^ state.wire131;

        state.wire113 = state.wire108 ^ state.wire113;

        state.wire17 = state.wire113 ^ state.wire17;

        state.wire6 = state.wire17 ^ state.wire6;

        state.wire108 = state.wire95 | state.wire108;
        state.wire17 = state.wire108 ^ state.wire101;
        state.wire17 = state.wire17 & (~ state.wire106);

        state.wire17 = state.wire93 ^ state.wire17;

        state.wire17 = state.wire132 & (~ state.wire17);

        state.wire17 = state.wire127 ^ state.wire17;

        state.wire17 = state.wire50 | state.wire17;

        state.wire17 = state.wire1 ^ state.wire17;
        // wire36 is rewritten here, after its earlier selector uses. wire17, wire1, wire93,
        // wire113 and wire107 then form its combinations with the new wire18. wire36 ^ (wire18 |
        // wire36) reduces to wire18 & ~wire36.
        state.wire36 = state.wire17 ^ state.wire36;
        state.wire17 = state.wire18 | state.wire36;

        state.wire17 = state.wire36 ^ state.wire17;
        state.wire1 = state.wire36 & (~ state.wire18);
        state.wire127 = state.wire36 & (~ state.wire92);
        state.wire93 = state.wire36 & (~ state.wire18);
        state.wire113 = state.wire18 | state.wire36;
        state.wire107 = state.wire36 & (~ state.wire18);
        // wire108 is narrowed by wire101 and absorbs wire55, and wire133 takes that value before
        // wire108 is widened by wire106. Reordering these steps would change wire133.
        state.wire108 = state.wire101 & state.wire108;
        state.wire108 = state.wire55 ^ state.wire108;
        state.wire133 = state.wire108 ^ state.wire133;

        state.wire133 = state.wire132 & state.wire133;

        state.wire108 = state.wire106 | state.wire108;

        state.wire108 = state.wire128 ^ state.wire108;

        state.wire133 = state.wire108 ^ state.wire133;

        state.wire133 = state.wire133 & (~ state.wire50);

        state.wire133 = state.wire6 ^ state.wire133;

        // wire13 is updated here and becomes a selector in the wire4 block. There, terms are
        // cleared by & ~wire13 or forced by | wire13.
        state.wire13 = state.wire133 ^ state.wire13;

        state.wire130 = state.wire130 & (~ state.wire131);

        state.wire130 = state.wire125 ^ state.wire130;

        state.wire139 = state.wire130 ^ state.wire139;

        // wire130 is reused as wire80 ^ wire139 right after its old value went into wire139.
        // wire139 selects in this block together with wire7, wire80, wire84, wire86, wire88 and
        // wire94.
        state.wire130 = state.wire80 ^ state.wire139;

        state.wire130 = state.wire130 & (~ state.wire88);
        state.wire125 = state.wire139 & state.wire84;
        state.wire125 = state.wire125 & (~ state.wire88);
        state.wire133 = state.wire139 & state.wire86;

        state.wire133 = state.wire16 ^ state.wire133;

        state.wire133 = state.wire133 & (~ state.wire88);
        state.wire6 = state.wire139 & state.wire16;

        state.wire6 = state.wire16 ^ state.wire6;
        state.wire108 = state.wire139 & (~ state.wire80);

        // wire139 & ~wire80 is kept only where wire88 is set, the opposite sense of the & ~wire88
        // steps around it.
        state.wire108 = state.wire108 & state.wire88;
        state.wire128 = state.wire139 & (~ state.wire7);

        state.wire83 = state.wire128 ^ state.wire83;

        state.wire83 = state.wire94 & state.wire83;
        state.wire128 = state.wire139 & (~ state.wire7);

        state.wire128 = state.wire10 ^ state.wire128;

        state.wire133 = state.wire128 ^ state.wire133;

        state.wire83 = state.wire133 ^ state.wire83;

        state.wire83 = state.wire83 | state.wire100;
        state.wire133 = state.wire81 ^ state.wire139;
        state.wire133 = state.wire133 ^ state.wire88;
        state.wire128 = state.wire139 & (~ state.wire80);
        // wire80 ^ (wire139 & ~wire80) equals wire80 | wire139: wire80 = 0b1001 and wire139 =
        // 0b0110 give 0b1001 ^ 0b0110 = 0b1111.
        state.wire128 = state.wire80 ^ state.wire128;
        state.wire55 = state.wire128 & (~ state.wire88);

        state.wire55 = state.wire16 ^ state.wire55;

        state.wire128 = state.wire88 | state.wire128;
        state.wire128 = state.wire139 ^ state.wire128;
        state.wire128 = state.wire94 & state.wire128;

        state.wire128 = state.wire55 ^ state.wire128;

        state.wire83 = state.wire128 ^ state.wire83;

        // wire9 is updated here, and several of the following statements split it by wire85. wire9
        // ^ (wire9 & ~wire85) reduces to wire9 & wire85.
        state.wire9 = state.wire83 ^ state.wire9;
        state.wire83 = state.wire9 & (~ state.wire85);
        state.wire128 = state.wire9 & (~ state.wire85);
        state.wire55 = state.wire31 & state.wire9;
        state.wire55 = state.wire13 | state.wire55;
        state.wire137 = state.wire9 & (~ state.wire85);
        state.wire137 = state.wire9 ^ state.wire137;
        state.wire124 = state.wire56 & (~ state.wire9);
        // wire120 keeps the bits of wire9 that are set in neither wire22 nor wire13.
        state.wire120 = state.wire9 & (~ state.wire22);
        state.wire120 = state.wire120 & (~ state.wire13);
        state.wire118 = state.wire139 & (~ state.wire80);
        state.wire118 = state.wire84 ^ state.wire118;
        state.wire82 = state.wire118 ^ state.wire82;

        state.wire82 = state.wire94 & state.wire82;
        state.wire118 = state.wire139 & state.wire84;
        state.wire118 = state.wire16 ^ state.wire118;
        state.wire115 = state.wire139 & state.wire7;

        state.wire108 = state.wire115 ^ state.wire108;

        state.wire108 = state.wire94 & state.wire108;

        state.wire108 = state.wire125 ^ state.wire108;

        state.wire108 = state.wire100 | state.wire108;

        state.wire115 = state.wire88 | state.wire115;

        state.wire115 = state.wire6 ^ state.wire115;

        state.wire82 = state.wire115 ^ state.wire82;
        state.wire81 = state.wire139 & state.wire81;

        state.wire81 = state.wire80 ^ state.wire81;

        state.wire5 = state.wire81 ^ state.wire5;

        state.wire5 = state.wire94 & (~ state.wire5);
        state.wire86 = state.wire86 ^ state.wire139;
        state.wire81 = state.wire139 & (~ state.wire84);

        state.wire81 = state.wire54 ^ state.wire81;

        state.wire81 = state.wire88 & (~ state.wire81);

        state.wire81 = state.wire118 ^ state.wire81;
        state.wire29 = state.wire81 ^ state.wire29;

        state.wire108 = state.wire29 ^ state.wire108;
        // wire122 is updated here and paired with wire134 and wire103 in many forms below. wire29
        // = wire122 & wire134 and wire115 = wire122 & ~(wire122 & ~wire134) hold the same value.
        state.wire122 = state.wire108 ^ state.wire122;
        state.wire108 = state.wire119 & state.wire122;
        state.wire29 = state.wire122 & state.wire134;

        state.wire81 = state.wire103 & state.wire29;

        state.wire30 = state.wire29 ^ state.wire30;

        state.wire54 = state.wire122 & (~ state.wire134);
        state.wire115 = state.wire122 & (~ state.wire54);
        state.wire6 = state.wire103 & (~ state.wire115);
        state.wire125 = state.wire103 & (~ state.wire54);
        state.wire114 = state.wire103 & state.wire54;
        state.wire110 = state.wire103 & state.wire54;
        state.wire136 = state.wire103 & state.wire54;

        state.wire136 = state.wire134 ^ state.wire136;

        state.wire81 = state.wire54 ^ state.wire81;

        state.wire57 = state.wire103 & state.wire54;
        // wire54 = wire122 & ~wire134 is consumed by wire115, wire125, wire114, wire110, wire136,
        // wire81 and wire57 before wire54 itself is rewritten.
        state.wire54 = state.wire103 & (~ state.wire54);

        state.wire54 = state.wire134 ^ state.wire54;
        state.wire32 = state.wire103 & (~ state.wire122);
        state.wire32 = state.wire122 ^ state.wire32;
        state.wire99 = state.wire134 ^ state.wire122;
        state.wire125 = state.wire99 ^ state.wire125;
        state.wire90 = state.wire103 & (~ state.wire99);
        state.wire90 = state.wire29 ^ state.wire90;
        state.wire29 = state.wire103 & state.wire99;
        state.wire29 = state.wire115 ^ state.wire29;
        // wire115 is reused twice, first as wire134 | wire122 and then as wire134 & ~wire122.
        // wire49 = wire115 | wire122 then equals wire134 | wire122.
        state.wire115 = state.wire134 | state.wire122;

        state.wire57 = state.wire115 ^ state.wire57;
        state.wire6 = state.wire115 ^ state.wire6;
        state.wire14 = state.wire103 & (~ state.wire122);

        state.wire14 = state.wire99 ^ state.wire14;
        state.wire73 = state.wire103 & (~ state.wire122);

        state.wire73 = state.wire115 ^ state.wire73;
        state.wire115 = state.wire134 & (~ state.wire122);

        state.wire38 = state.wire103 & state.wire115;

        state.wire110 = state.wire115 ^ state.wire110;
        state.wire49 = state.wire115 | state.wire122;
        state.wire65 = state.wire103 & state.wire49;
        state.wire65 = state.wire99 ^ state.wire65;
        state.wire66 = state.wire103 & state.wire49;
        state.wire66 = state.wire134 ^ state.wire66;
        state.wire140 = state.wire139 & (~ state.wire10);
        state.wire140 = state.wire16 ^ state.wire140;
        state.wire140 = state.wire88 | state.wire140;

        state.wire140 = state.wire118 ^ state.wire140;

        state.wire5 = state.wire140 ^ state.wire5;
        state.wire5 = state.wire5 & (~ state.wire100);

        state.wire5 = state.wire82 ^ state.wire5;
        // wire141 is updated and split by wire105. wire105 ^ (wire141 & ~wire105) equals wire105 |
        // wire141; wire140 is their XOR and wire118 their AND.
        state.wire141 = state.wire5 ^ state.wire141;
        state.wire5 = state.wire141 & (~ state.wire105);

        state.wire5 = state.wire105 ^ state.wire5;
        state.wire82 = state.wire141 & (~ state.wire105);
        state.wire140 = state.wire105 ^ state.wire141;
        state.wire118 = state.wire141 & state.wire105;
        state.wire10 = state.wire139 & (~ state.wire10);
        state.wire10 = state.wire84 ^ state.wire10;
        state.wire130 = state.wire10 ^ state.wire130;
        state.wire10 = state.wire94 & (~ state.wire130);
        state.wire10 = state.wire133 ^ state.wire10;
        state.wire130 = state.wire94 & state.wire130;
        state.wire133 = state.wire7 ^ state.wire139;
        state.wire133 = state.wire133 & (~ state.wire88);
        state.wire133 = state.wire86 ^ state.wire133;
        state.wire130 = state.wire133 ^ state.wire130;
        state.wire130 = state.wire130 & (~ state.wire100);
        state.wire130 = state.wire10 ^ state.wire130;
        // wire79 is updated here. Its entry value was read earlier by the wire75 term, and the
        // block below combines the new wire79 with wire36 and wire18.
        state.wire79 = state.wire130 ^ state.wire79;
        state.wire130 = state.wire36 | state.wire79;

        state.wire107 = state.wire130 ^ state.wire107;
        state.wire10 = state.wire130 & (~ state.wire36);
        state.wire10 = state.wire18 | state.wire10;
        state.wire133 = state.wire79 & state.wire36;

        state.wire86 = state.wire18 | state.wire133;
        state.wire86 = state.wire130 ^ state.wire86;

        state.wire84 = state.wire18 | state.wire133;
        // wire36 & ~(wire79 & wire36) equals wire36 & ~wire79, so wire142 is that value XOR
        // wire18.
        state.wire16 = state.wire36 & (~ state.wire133);

        state.wire142 = state.wire16 ^ state.wire18;

        state.wire93 = state.wire79 ^ state.wire93;
        state.wire143 = state.wire79 ^ state.wire36;

        state.wire144 = state.wire18 | state.wire143;

        state.wire144 = state.wire133 ^ state.wire144;
        state.wire145 = state.wire143 & (~ state.wire18);

        state.wire145 = state.wire130 ^ state.wire145;
        // wire130 is reused a third time, as wire79 & ~wire36. wire147 and the final wire130 both
        // start from the same wire130 & ~wire18, so wire130 is overwritten last.
        state.wire130 = state.wire79 & (~ state.wire36);

        state.wire84 = state.wire130 ^ state.wire84;
        state.wire146 = state.wire130 & (~ state.wire18);

        state.wire146 = state.wire36 ^ state.wire146;
        state.wire147 = state.wire130 & (~ state.wire18);
        state.wire130 = state.wire130 & (~ state.wire18);
        state.wire130 = state.wire143 ^ state.wire130;
        state.wire148 = state.wire126 ^ state.wire148;

        state.wire148 = state.wire104 | state.wire148;

        state.wire148 = state.wire116 ^ state.wire148;
        state.wire116 = state.wire131 & (~ state.wire148);

        state.wire116 = state.wire129 ^ state.wire116;

        // wire149 is updated and selects over terms built in the wire61/wire62/wire64 block:
        // wire68, wire69, wire70, wire39, wire52, wire72, wire63 and wire51. wire47 acts as a
        // second selector.
        state.wire149 = state.wire116 ^ state.wire149;
        state.wire68 = state.wire149 | state.wire68;

        state.wire68 = state.wire35 ^ state.wire68;

        state.wire68 = state.wire47 | state.wire68;

        state.wire69 = state.wire149 | state.wire69;

        state.wire69 = state.wire74 ^ state.wire69;

        state.wire70 = state.wire149 | state.wire70;

        state.wire70 = state.wire40 ^ state.wire70;

        state.wire70 = state.wire70 & (~ state.wire47);

        state.wire39 = state.wire39 & (~ state.wire149);

        state.wire39 = state.wire67 ^ state.wire39;

        state.wire52 = state.wire149 | state.wire52;

        state.wire52 = state.wire71 ^ state.wire52;

        state.wire52 = state.wire47 | state.wire52;

        state.wire52 = state.wire39 ^ state.wire52;

        // This is the first write to wire37 and, a few lines down, to wire19, so their earlier
        // reads saw the entry values. The new wire19 is then combined with the wire21 that was
        // rewritten in the wire94 block.
        state.wire37 = state.wire52 ^ state.wire37;

        state.wire52 = state.wire37 | state.wire18;
        state.wire39 = state.wire113 & (~ state.wire37);
        state.wire72 = state.wire149 | state.wire72;
        state.wire72 = state.wire23 ^ state.wire72;
        state.wire68 = state.wire72 ^ state.wire68;
        state.wire19 = state.wire68 ^ state.wire19;

        // wire72, wire23, wire40, wire74 and wire35 all receive wire21 & ~wire19, and wire71 and
        // wire67 receive wire21 & wire19. wire67 is then flipped against wire18.
        state.wire68 = state.wire105 & (~ state.wire19);
        state.wire68 = state.wire138 & (~ state.wire68);
        state.wire72 = state.wire21 & (~ state.wire19);
        state.wire23 = state.wire21 & (~ state.wire19);
        state.wire71 = state.wire21 & state.wire19;
        state.wire67 = state.wire21 & state.wire19;
        state.wire67 = state.wire18 & (~ state.wire67);
        state.wire40 = state.wire21 & (~ state.wire19);
        state.wire82 = state.wire19 & state.wire82;
        state.wire140 = state.wire140 & (~ state.wire19);
        state.wire74 = state.wire21 & (~ state.wire19);
        state.wire74 = state.wire74 & state.wire18;
        state.wire35 = state.wire21 & (~ state.wire19);
        state.wire63 = state.wire63 & (~ state.wire149);
        state.wire63 = state.wire33 ^ state.wire63;

        state.wire63 = state.wire47 | state.wire63;

        state.wire63 = state.wire69 ^ state.wire63;
        state.wire121 = state.wire63 ^ state.wire121;
        state.wire51 = state.wire51 & (~ state.wire149);
        state.wire51 = state.wire58 ^ state.wire51;
        state.wire70 = state.wire51 ^ state.wire70;
        // wire4 is updated here and becomes the selector of the next block. It is paired with
        // wire2, wire22, wire8, wire31, wire56, wire78 and wire134, while wire9 and wire13 gate
        // the results.
        state.wire4 = state.wire70 ^ state.wire4;
        state.wire70 = state.wire4 & state.wire22;
        state.wire70 = state.wire70 & (~ state.wire9);
        state.wire51 = state.wire22 ^ state.wire4;
        state.wire51 = state.wire9 | state.wire51;
        state.wire58 = state.wire4 & state.wire2;

        state.wire58 = state.wire60 ^ state.wire58;

        state.wire60 = state.wire58 & (~ state.wire9);
        state.wire63 = state.wire4 & state.wire8;
        state.wire63 = state.wire9 | state.wire63;
        state.wire69 = state.wire4 & (~ state.wire78);

        state.wire69 = state.wire56 ^ state.wire69;

        state.wire124 = state.wire69 ^ state.wire124;

        state.wire124 = state.wire124 & (~ state.wire13);

        state.wire124 = state.wire70 ^ state.wire124;
        state.wire70 = state.wire4 & (~ state.wire2);

        state.wire70 = state.wire56 ^ state.wire70;

        state.wire63 = state.wire70 ^ state.wire63;
        state.wire70 = state.wire4 & state.wire2;
        // wire2 ^ (wire4 & wire2) equals wire2 & ~wire4: wire2 = 0b1100 and wire4 = 0b1010 give
        // 0b1100 ^ 0b1000 = 0b0100.
        state.wire70 = state.wire2 ^ state.wire70;

        state.wire70 = state.wire9 | state.wire70;
        state.wire31 = state.wire4 & state.wire31;

        state.wire51 = state.wire31 ^ state.wire51;

        state.wire51 = state.wire51 | state.wire13;
        state.wire31 = state.wire4 & state.wire2;

        state.wire31 = state.wire22 ^ state.wire31;

        state.wire31 = state.wire31 & (~ state.wire9);

        state.wire31 = state.wire58 ^ state.wire31;

        state.wire31 = state.wire31 & (~ state.wire13);

        state.wire31 = state.wire63 ^ state.wire31;
        state.wire63 = state.wire9 | state.wire4;

        state.wire63 = state.wire13 & state.wire63;
        state.wire58 = state.wire4 & (~ state.wire56);
        state.wire58 = state.wire2 ^ state.wire58;
        state.wire33 = state.wire9 | state.wire58;

        state.wire116 = state.wire4 & (~ state.wire2);

        state.wire116 = state.wire9 | state.wire116;

        state.wire116 = state.wire58 ^ state.wire116;

        // wire78 is narrowed against wire4 in place, after its OR form (wire134 | wire2) was used
        // for wire69 above.
        state.wire78 = state.wire4 & (~ state.wire78);

        state.wire78 = state.wire22 ^ state.wire78;
        state.wire58 = state.wire4 & state.wire22;

        state.wire58 = state.wire134 ^ state.wire58;

        state.wire58 = state.wire9 | state.wire58;

        state.wire58 = state.wire69 ^ state.wire58;

        state.wire120 = state.wire58 ^ state.wire120;
        state.wire58 = state.wire4 & (~ state.wire134);

        state.wire58 = state.wire56 ^ state.wire58;

        state.wire70 = state.wire58 ^ state.wire70;

        state.wire63 = state.wire70 ^ state.wire63;

        state.wire70 = state.wire13 | state.wire70;
        state.wire70 = state.wire116 ^ state.wire70;
        state.wire60 = state.wire58 ^ state.wire60;

        state.wire60 = state.wire60 | state.wire13;

        state.wire60 = state.wire78 ^ state.wire60;
        state.wire78 = state.wire4 & (~ state.wire22);

        state.wire78 = state.wire2 ^ state.wire78;

        state.wire78 = state.wire78 & (~ state.wire9);

        state.wire51 = state.wire78 ^ state.wire51;
        state.wire8 = state.wire4 & state.wire8;

        state.wire8 = state.wire22 ^ state.wire8;

        state.wire33 = state.wire8 ^ state.wire33;

        state.wire55 = state.wire33 ^ state.wire55;
        // wire131 is rewritten here as wire148 & ~wire131 and flows into wire150. wire150 selects
        // in the closing block together with wire151, wire112, wire62 and wire64.
        state.wire131 = state.wire148 & (~ state.wire131);

        state.wire131 = state.wire129 ^ state.wire131;

        state.wire150 = state.wire131 ^ state.wire150;

        state.wire43 = state.wire150 | state.wire43;

        state.wire43 = state.wire97 ^ state.wire43;

        state.wire43 = state.wire43 & state.wire15;
        state.wire59 = state.wire59 & (~ state.wire150);

        state.wire59 = state.wire25 ^ state.wire59;

        state.wire75 = state.wire150 | state.wire75;

        state.wire75 = state.wire28 ^ state.wire75;
        state.wire28 = state.wire151 & (~ state.wire150);
        // wire151 & ~(wire151 & ~wire150) equals wire151 & wire150. wire97, wire131 and a new
        // wire25 are built from it before wire25 is reused.
        state.wire25 = state.wire151 & (~ state.wire28);
        state.wire97 = state.wire64 | state.wire25;
        state.wire131 = state.wire112 | state.wire25;

        state.wire25 = state.wire112 | state.wire25;

        state.wire25 = state.wire62 & state.wire25;
        state.wire129 = state.wire28 & (~ state.wire112);

        state.wire129 = state.wire28 ^ state.wire129;

        state.wire129 = state.wire62 & state.wire129;
        state.wire45 = state.wire45 & (~ state.wire150);

        state.wire45 = state.wire11 ^ state.wire45;

        state.wire43 = state.wire45 ^ state.wire43;

        // This is the first write to wire26, so its earlier reads as a mask all saw the entry
        // value. wire92 ^ (wire26 | wire92) reduces to wire26 & ~wire92: wire26 = 0b1100 and
        // wire92 = 0b1010 give 0b1110 ^ 0b1010 = 0b0100.
        state.wire26 = state.wire43 ^ state.wire26;
        state.wire43 = state.wire26 | state.wire92;

        state.wire43 = state.wire92 ^ state.wire43;
        state.wire45 = state.wire43 & state.wire36;
        state.wire43 = state.wire43 & state.wire36;
        state.wire11 = state.wire36 & (~ state.wire26);

        state.wire11 = state.wire91 & (~ state.wire11);
        state.wire148 = state.wire26 | state.wire92;
        state.wire33 = state.wire148 & (~ state.wire36);
        state.wire148 = state.wire36 | state.wire148;
        state.wire8 = state.wire150 ^ state.wire112;

        state.wire8 = state.wire62 & state.wire8;
        state.wire22 = state.wire150 & (~ state.wire112);

        state.wire22 = state.wire151 ^ state.wire22;
        state.wire22 = state.wire62 & (~ state.wire22);
        state.wire22 = state.wire151 ^ state.wire22;
        state.wire22 = state.wire64 | state.wire22;

        state.wire22 = state.wire129 ^ state.wire22;
        state.wire22 = state.wire22 & (~ state.wire77);
        state.wire34 = state.wire150 | state.wire34;

        state.wire34 = state.wire27 ^ state.wire34;
        state.wire34 = state.wire15 & (~ state.wire34);
        state.wire34 = state.wire59 ^ state.wire34;
        // wire154 is updated and used as a selector to finish wire51, wire120, wire124 and wire60.
        // These update wire101, wire7 and wire47, and wire60 also gets wire15 mixed in.
        state.wire154 = state.wire34 ^ state.wire154;
        state.wire51 = state.wire51 & (~ state.wire154);

        state.wire51 = state.wire63 ^ state.wire51;
        state.wire101 = state.wire51 ^ state.wire101;
        state.wire120 = state.wire120 & (~ state.wire154);

        state.wire120 = state.wire55 ^ state.wire120;
        state.wire7 = state.wire120 ^ state.wire7;
        state.wire120 = state.wire9 & (~ state.wire154);
        state.wire124 = state.wire154 | state.wire124;

        state.wire124 = state.wire31 ^ state.wire124;
        state.wire47 = state.wire124 ^ state.wire47;
        state.wire60 = state.wire154 | state.wire60;

        state.wire60 = state.wire70 ^ state.wire60;

        state.wire60 = state.wire60 ^ state.wire15;

        state.wire137 = state.wire137 & (~ state.wire154);

        state.wire44 = state.wire150 | state.wire44;
        state.wire44 = state.wire89 ^ state.wire44;
        state.wire44 = state.wire44 & state.wire15;
        // wire89 = wire150 ^ wire151 feeds wire152. wire124 = wire150 & ~wire151 is the shared
        // core of wire31, wire153, wire55, wire51 and wire131 in the last steps.
        state.wire89 = state.wire150 ^ state.wire151;

        state.wire152 = state.wire89 ^ state.wire152;
        state.wire70 = state.wire152 ^ state.wire62;
        state.wire152 = state.wire62 | state.wire152;
        state.wire124 = state.wire150 & (~ state.wire151);

        state.wire31 = state.wire124 ^ state.wire112;

        state.wire31 = state.wire31 ^ state.wire62;
        state.wire153 = state.wire124 ^ state.wire153;
        state.wire25 = state.wire153 ^ state.wire25;

        state.wire25 = state.wire25 & (~ state.wire64);
        state.wire55 = state.wire124 & (~ state.wire112);
        state.wire51 = state.wire124 & (~ state.wire112);
        state.wire51 = state.wire28 ^ state.wire51;
        state.wire131 = state.wire124 ^ state.wire131;
        state.wire63 = state.wire62 & (~ state.wire131);

        state.wire63 = state.wire51 ^ state.wire63;

        state.wire25 = state.wire63 ^ state.wire25;
        // wire131 is narrowed by wire62 only after wire63 used its wire62 & ~wire131 form. The
        // method ends with wire8 and wire34 built from the wire150 & ~wire112 and wire112 |
        // wire150 terms.
        state.wire131 = state.wire62 & state.wire131;
        state.wire63 = state.wire150 & (~ state.wire112);
        state.wire63 = state.wire28 ^ state.wire63;

        state.wire8 = state.wire63 ^ state.wire8;
        state.wire8 = state.wire8 & (~ state.wire64);
        state.wire63 = state.wire150 & (~ state.wire112);
        state.wire63 = state.wire62 & (~ state.wire63);
        state.wire51 = state.wire112 | state.wire150;

        state.wire51 = state.wire28 ^ state.wire51;

        state.wire34 = state.wire51 | state.wire62;
    }
}
