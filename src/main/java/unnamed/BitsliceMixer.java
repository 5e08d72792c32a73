/*
 * Applies one fixed, straight-line boolean circuit to words held in a shared CipherState, reached
 * through the BlockTransform mix method. The mixer keeps only a reference to that state, so each
 * call reads and rewrites the same fields that any other code holding the same CipherState sees.
 * mix uses only &, |, ^ and ~, with no branches, shifts or arithmetic, so every bit position is an
 * independent lane computed by the same formula. Many fields act as scratch registers that are
 * overwritten and reused, while others are updated by XOR-ing a computed value into their old
 * contents, so the order of the steps is part of the result.
 */
package unnamed;

/**
 * Holds no data of its own per call; every input and output of a pass lives in the CipherState
 * fields, so two mixers built on one state act on the same words.
 */
final class BitsliceMixer implements BlockTransform {
    /**
     * Set once at construction; mix dereferences it in its first statement, so a null state fails
     * there with a NullPointerException rather than at construction.
     */
    private final CipherState state;

    /**
     * The only place the field is assigned; the other constructor routes through it.
     */
    private BitsliceMixer(CipherState state) {
        this.state = state;
    }

    /**
     * Package-visible way to build a mixer; it delegates to the private constructor so the state
     * reference is assigned in that one place.
     */
    BitsliceMixer(CipherState state, byte marker) {
        this(state);
    }

    // Runs one pass of the bitsliced boolean circuit over the shared state words; the arrays are not read here.
    @Override public final void mix(byte[] x, byte[] y) {
        // These three statements compute w339 = w443 ^ (w414 & ~(w337 ^ w339)), with w339 as its
        // own scratch; in a lane where w337 and w339 agree, say both 1, the XOR is 0, its
        // complement is 1, and w414's bit passes on to the XOR with w443.
        state.w339 = state.w337 ^ state.w339;
        state.w339 = state.w414 & ~state.w339;
        state.w339 = state.w443 ^ state.w339;
        // The new w339 is XORed into w240's old value; w339 is then free and is rebuilt on the
        // next statement from the updated w240, so these two lines must not swap.
        state.w240 = state.w339 ^ state.w240;
        state.w339 = state.w124 | state.w240;
        // w443 and w337 can be overwritten here because their old values were last read while
        // building w339; from now on they hold the OR and the AND of w219 with the updated w240.
        state.w443 = state.w219 | state.w240;
        state.w337 = state.w240 & state.w219;
        state.w227 = state.w248 & state.w337;
        state.w405 = state.w219 ^ state.w240;
        state.w403 = state.w248 & ~state.w405;
        state.w403 = state.w443 ^ state.w403;
        // w205 = w405 ^ (w248 & w405) reduces to w405 & ~w248; a lane with w405=1, w248=1 gives 1
        // ^ 1 = 0, while w248=0 gives 1 ^ 0 = 1.
        state.w205 = state.w248 & state.w405;
        state.w205 = state.w405 ^ state.w205;
        // Recomputes the value w403 held before its XOR with w443, into its own word so it
        // survives until it is combined with w529 once w211 exists.
        state.w410 = state.w248 & ~state.w405;
        state.w350 = state.w405 ^ state.w248;
        state.w214 = state.w248 & ~state.w240;
        state.w528 = state.w248 & state.w240;
        state.w528 = state.w443 ^ state.w528;
        // w337 still holds w240 & w219, so w443 becomes w240 & (w219 ^ w248); a lane with w240=1,
        // w219=1, w248=0 gives 1 ^ 0 = 1.
        state.w443 = state.w248 & state.w240;
        state.w443 = state.w337 ^ state.w443;
        // w337 is overwritten only after its last read; it now holds w240 & w124 and is next read
        // after w116 has been updated.
        state.w337 = state.w240 & state.w124;
        state.w529 = state.w219 & ~state.w240;
        state.w530 = state.w248 & ~state.w529;
        // w529 holds w219 & ~w240, so this OR equals w219 | w240; a lane with w219=1, w240=0 gives
        // 1 | 0 = 1, and one with w219=0, w240=1 gives 0 | 1 = 1.
        state.w531 = state.w529 | state.w240;
        state.w532 = state.w248 & state.w531;
        state.w532 = state.w529 ^ state.w532;
        // First of many accumulating updates: a derived value is XORed into a word's existing
        // contents, so the word's previous value stays part of its new one.
        state.w449 = state.w531 ^ state.w449;
        // w531 is read by the update just before, so that read must come before this reassignment.
        state.w531 = state.w248 & state.w531;
        state.w531 = state.w405 ^ state.w531;
        // w529 has already fed w530, w531 and w532, so narrowing it in place does not change them.
        state.w529 = state.w248 & ~state.w529;
        state.w405 = state.w248 & state.w240;
        state.w405 = state.w219 ^ state.w405;
        state.w533 = state.w248 & ~state.w240;
        state.w534 = state.w240 & ~state.w219;
        // w534 holds w240 & ~w219, so w240 & ~w534 reduces to w240 & w219; a lane with w240=1,
        // w219=1 gives w534=0 and w535=1, while w219=0 gives w534=1 and w535=0.
        state.w535 = state.w240 & ~state.w534;
        state.w530 = state.w535 ^ state.w530;
        // w341 takes w535's current value before w535 is rebuilt on the next statement.
        state.w341 = state.w535 ^ state.w341;
        state.w535 = state.w248 & ~state.w534;
        state.w535 = state.w534 ^ state.w535;
        state.w533 = state.w534 ^ state.w533;
        state.w536 = state.w248 & ~state.w534;
        state.w536 = state.w240 ^ state.w536;
        state.w537 = state.w534 ^ state.w248;
        // Starts a block driven by the updated w447 that ends by XOR-ing results into w310, w246,
        // w306 and w345; none of its steps read words written by the opening w240 block.
        state.w447 = state.w233 ^ state.w447;
        state.w538 = state.w447 & state.w451;
        state.w538 = state.w218 ^ state.w538;
        // AND-NOT with w249 clears lanes where the inner term is 1, and the XOR with w420 then
        // fills them; per lane, an inner 1 yields w420 and an inner 0 yields w249 ^ w420.
        state.w538 = state.w249 & ~state.w538;
        state.w538 = state.w420 ^ state.w538;
        state.w310 = state.w538 ^ state.w310;
        // w246 takes in the freshly updated w310 rather than the w538 term alone, so it also
        // absorbs w310's previous contents.
        state.w246 = state.w310 ^ state.w246;
        state.w323 = state.w447 ^ state.w323;
        state.w323 = state.w249 & ~state.w323;
        state.w323 = state.w333 ^ state.w323;
        // Masking by ~w241 before w306 is XORed in means that in lanes where w241 is set, w323
        // ends up equal to w306 exactly.
        state.w323 = state.w323 & ~state.w241;
        state.w234 = state.w447 ^ state.w234;
        state.w306 = state.w234 ^ state.w306;
        state.w323 = state.w306 ^ state.w323;
        state.w345 = state.w323 ^ state.w345;
        // w109 is cleared in lanes where w432 is set, using w432's value from before its later
        // update; this masked w109 also feeds the w228 and w327 chains before w109 is reused as
        // scratch.
        state.w109 = state.w109 & ~state.w432;
        state.w419 = state.w109 ^ state.w419;
        state.w312 = state.w419 ^ state.w312;
        state.w312 = state.w331 & ~state.w312;
        state.w312 = state.w125 ^ state.w312;
        // w251 is updated here and then serves as the selector for the long run that follows: many
        // statements AND a word with w251 or its complement before XOR-ing in another word.
        state.w251 = state.w312 ^ state.w251;
        // w312's old value was consumed in building w251, so it can be reused at once for w402 ^
        // w251, which the w416 chain reads later.
        state.w312 = state.w402 ^ state.w251;
        state.w336 = state.w251 & ~state.w336;
        state.w444 = state.w251 & state.w444;
        state.w444 = state.w401 ^ state.w444;
        state.w444 = state.w235 & ~state.w444;
        // w401's old value was last read by the w444 step, so it is free to be rebuilt here.
        state.w401 = state.w251 & ~state.w243;
        state.w401 = state.w122 ^ state.w401;
        state.w401 = state.w235 & state.w401;
        // w122 was last read in the w401 chain just before, so it can be reused for this
        // w207-based term.
        state.w122 = state.w251 & state.w207;
        state.w122 = state.w215 ^ state.w122;
        // w902 keeps its own lanes only where both w251 and w235 are set, takes w336 by XOR, and
        // is then ORed with w427, so any lane with w427 set becomes 1.
        state.w902 = state.w251 & state.w902;
        state.w902 = state.w235 & state.w902;
        state.w902 = state.w336 ^ state.w902;
        state.w902 = state.w427 | state.w902;
        state.w334 = state.w251 & state.w334;
        state.w334 = state.w441 ^ state.w334;
        state.w236 = state.w251 & state.w236;
        state.w236 = state.w235 & ~state.w236;
        // Same shape as the w902 chain: mask by w251, XOR w402, gate by ~w235, add w334, then OR
        // with w427.
        state.w415 = state.w251 & ~state.w415;
        state.w415 = state.w402 ^ state.w415;
        state.w415 = state.w235 & ~state.w415;
        state.w415 = state.w334 ^ state.w415;
        state.w415 = state.w427 | state.w415;
        state.w209 = state.w251 & ~state.w209;
        state.w209 = state.w440 ^ state.w209;
        // The w209 result and the w444 and w415 chains fold into w116, which the two-input
        // combinations right below depend on.
        state.w444 = state.w209 ^ state.w444;
        state.w415 = state.w444 ^ state.w415;
        state.w116 = state.w415 ^ state.w116;
        // w337 still holds w240 & w124, so the result keeps lanes of w116 where w240 and w124 are
        // not both set.
        state.w337 = state.w116 & ~state.w337;
        // Forms the two-input combinations of w116 and w246; w209 = (w246 | w116) & ~w246 equals
        // w415, but it is kept apart because w209 is later masked by w217 on its own. A lane with
        // w116=1, w246=0 gives w415=1, w444=1, w209=1, w440=0, w334=0.
        state.w415 = state.w116 & ~state.w246;
        state.w444 = state.w246 | state.w116;
        state.w209 = state.w444 & ~state.w246;
        state.w440 = state.w116 & state.w246;
        state.w334 = state.w246 & ~state.w116;
        state.w335 = state.w251 & state.w335;
        state.w335 = state.w309 ^ state.w335;
        // The OR with w427 is applied before w313 is XORed in, so only the w335 part is forced to
        // 1 in those lanes; the w313 part is added afterward without forcing.
        state.w401 = state.w335 ^ state.w401;
        state.w401 = state.w427 | state.w401;
        state.w313 = state.w251 & ~state.w313;
        state.w313 = state.w319 ^ state.w313;
        state.w313 = state.w235 & state.w313;
        state.w313 = state.w122 ^ state.w313;
        state.w401 = state.w313 ^ state.w401;
        // w204 is updated and at once used to keep the lanes of w204 where w341's old value is 0.
        state.w204 = state.w401 ^ state.w204;
        state.w341 = state.w204 & ~state.w341;
        state.w416 = state.w251 & state.w416;
        state.w416 = state.w244 ^ state.w416;
        state.w416 = state.w235 & state.w416;
        // w312 here is the w402 ^ w251 value set at the start of this run.
        state.w416 = state.w312 ^ state.w416;
        state.w445 = state.w251 & ~state.w445;
        state.w445 = state.w321 ^ state.w445;
        state.w329 = state.w251 & ~state.w329;
        state.w329 = state.w225 ^ state.w329;
        state.w329 = state.w235 & ~state.w329;
        state.w329 = state.w445 ^ state.w329;
        // Unlike the OR-with-w427 chains, this one clears lanes where w427 is set, so w427 pushes
        // different results in opposite directions.
        state.w329 = state.w329 & ~state.w427;
        state.w329 = state.w416 ^ state.w329;
        state.w411 = state.w329 ^ state.w411;
        // w411 absorbs the old w329 first, then w329 is reused for w411 | w437; that value stays
        // unread until it meets w449 in the w320 stretch.
        state.w329 = state.w411 | state.w437;
        // w441 has not been written yet in this call, so it supplies its value on entry, as it did
        // in the w334 step.
        state.w112 = state.w112 & ~state.w251;
        state.w112 = state.w441 ^ state.w112;
        state.w236 = state.w112 ^ state.w236;
        state.w902 = state.w236 ^ state.w902;
        state.w230 = state.w902 ^ state.w230;
        // w109 here is the w432-masked value; the resulting chain updates w431 and then w247,
        // which becomes the selector for the next long run.
        state.w228 = state.w228 & ~state.w109;
        state.w228 = state.w320 & ~state.w228;
        state.w228 = state.w434 ^ state.w228;
        state.w431 = state.w228 ^ state.w431;
        state.w247 = state.w431 ^ state.w247;
        state.w431 = state.w247 & ~state.w222;
        state.w431 = state.w200 ^ state.w431;
        // w431 is read for w228 before the OR overwrites it; per lane, w228 keeps w431 where w900
        // is 0, and w431 becomes 1 wherever w900 is 1.
        state.w228 = state.w431 & ~state.w900;
        state.w431 = state.w900 | state.w431;
        // w434's earlier value was consumed by the w228 chain, so it can be reused for w407 ^
        // w247.
        state.w434 = state.w407 ^ state.w247;
        state.w902 = state.w434 & ~state.w900;
        state.w314 = state.w434 ^ state.w314;
        state.w236 = state.w428 ^ state.w247;
        state.w236 = state.w236 & ~state.w900;
        state.w112 = state.w247 & state.w414;
        state.w112 = state.w200 ^ state.w112;
        // In lanes where w247 is 1 the OR gives 1, so w344 becomes the complement of w226 there;
        // elsewhere the old w344 goes into the XOR.
        state.w344 = state.w344 | state.w247;
        state.w344 = state.w226 ^ state.w344;
        state.w446 = state.w247 | state.w446;
        state.w446 = state.w307 ^ state.w446;
        state.w446 = state.w435 | state.w446;
        // w307 is reused twice in a row: its old value already fed w446, then it holds w213 ^ w247
        // for w303, then it is rebuilt from w247 & ~w414.
        state.w307 = state.w213 ^ state.w247;
        state.w303 = state.w307 ^ state.w303;
        state.w307 = state.w247 & ~state.w414;
        state.w307 = state.w407 ^ state.w307;
        state.w346 = state.w346 | state.w247;
        state.w346 = state.w351 ^ state.w346;
        state.w226 = state.w224 | state.w247;
        state.w226 = state.w435 | state.w226;
        state.w441 = state.w247 & state.w200;
        state.w416 = state.w441 & ~state.w900;
        // w445 = w239 ^ (w247 & w239) reduces to w239 & ~w247; a lane with w239=1, w247=1 gives 1
        // ^ 1 = 0, and w239=1, w247=0 gives 1.
        state.w445 = state.w247 & state.w239;
        state.w445 = state.w239 ^ state.w445;
        state.w902 = state.w445 ^ state.w902;
        state.w445 = state.w247 & ~state.w901;
        state.w445 = state.w200 ^ state.w445;
        state.w228 = state.w445 ^ state.w228;
        // OR with w332 sets each lane where w332 is 1, so those lanes of w228 no longer depend on
        // the w445 term.
        state.w228 = state.w332 | state.w228;
        state.w448 = state.w247 & state.w448;
        state.w448 = state.w429 ^ state.w448;
        // A gated chain feeding w315: each AND or AND-NOT with w435 or w212 decides which lanes
        // reach the next XOR, ending with w303, which holds w213 ^ w247 plus its old value.
        state.w445 = state.w436 & ~state.w247;
        state.w445 = state.w347 ^ state.w445;
        state.w445 = state.w445 & ~state.w435;
        state.w445 = state.w316 ^ state.w445;
        state.w445 = state.w212 & ~state.w445;
        state.w445 = state.w303 ^ state.w445;
        state.w315 = state.w445 ^ state.w315;
        state.w445 = state.w247 & state.w239;
        state.w445 = state.w445 & ~state.w900;
        state.w303 = state.w247 & ~state.w239;
        state.w303 = state.w200 ^ state.w303;
        state.w303 = state.w303 & ~state.w900;
        state.w303 = state.w307 ^ state.w303;
        state.w303 = state.w303 & ~state.w332;
        state.w303 = state.w112 ^ state.w303;
        // ORing with w203 forces lanes to 1 wherever w203 is set; the w236 and w901 results get
        // the same treatment, while the w213 result instead has those lanes cleared.
        state.w303 = state.w203 | state.w303;
        state.w112 = state.w247 & state.w429;
        state.w226 = state.w112 ^ state.w226;
        state.w226 = state.w212 & state.w226;
        state.w112 = state.w247 & ~state.w414;
        state.w112 = state.w442 ^ state.w112;
        state.w307 = state.w900 | state.w112;
        state.w445 = state.w112 ^ state.w445;
        state.w400 = state.w400 | state.w247;
        state.w400 = state.w343 ^ state.w400;
        state.w400 = state.w400 & ~state.w435;
        state.w400 = state.w344 ^ state.w400;
        // w344's first value has been folded into w400, so it is rebuilt from w247 & w414 and then
        // folded into w236.
        state.w344 = state.w247 & state.w414;
        state.w344 = state.w442 ^ state.w344;
        state.w236 = state.w344 ^ state.w236;
        state.w236 = state.w332 | state.w236;
        state.w236 = state.w902 ^ state.w236;
        state.w236 = state.w236 | state.w203;
        // w902's previous value was consumed by w236 just before, so it can be rebuilt here.
        state.w902 = state.w247 & state.w407;
        state.w902 = state.w442 ^ state.w902;
        state.w221 = state.w247 & state.w221;
        state.w221 = state.w326 ^ state.w221;
        state.w446 = state.w221 ^ state.w446;
        state.w221 = state.w247 & ~state.w442;
        state.w221 = state.w407 ^ state.w221;
        state.w450 = state.w221 ^ state.w450;
        state.w416 = state.w221 ^ state.w416;
        state.w416 = state.w416 & ~state.w332;
        state.w213 = state.w213 | state.w247;
        state.w213 = state.w326 ^ state.w213;
        state.w213 = state.w435 | state.w213;
        state.w213 = state.w346 ^ state.w213;
        state.w213 = state.w212 & state.w213;
        state.w213 = state.w446 ^ state.w213;
        state.w208 = state.w213 ^ state.w208;
        state.w213 = state.w247 & state.w239;
        // The old w901 is read here before w901 is rebuilt from w213 on the next statement; w213
        // is itself rebuilt as w900 | w213 a few steps later.
        state.w213 = state.w901 ^ state.w213;
        state.w901 = state.w900 & ~state.w213;
        state.w901 = state.w221 ^ state.w901;
        state.w901 = state.w901 & ~state.w332;
        state.w901 = state.w445 ^ state.w901;
        state.w901 = state.w203 | state.w901;
        state.w213 = state.w900 | state.w213;
        state.w213 = state.w441 ^ state.w213;
        state.w213 = state.w332 | state.w213;
        state.w213 = state.w450 ^ state.w213;
        state.w213 = state.w213 & ~state.w203;
        state.w450 = state.w247 & ~state.w222;
        state.w450 = state.w900 | state.w450;
        state.w450 = state.w902 ^ state.w450;
        // Results of the w247 run collapse through w228 and w303 into w118, which then pairs with
        // w437.
        state.w228 = state.w450 ^ state.w228;
        state.w303 = state.w228 ^ state.w303;
        state.w118 = state.w303 ^ state.w118;
        state.w303 = state.w118 ^ state.w437;
        state.w228 = state.w303 & ~state.w219;
        // w450 and w441 both receive w437 & ~w118 so each can be consumed on its own; w450 feeds
        // w902 immediately while w441 is kept for the w318 steps.
        state.w450 = state.w437 & ~state.w118;
        state.w902 = state.w450 & state.w219;
        state.w441 = state.w437 & ~state.w118;
        state.w445 = state.w437 & state.w118;
        // w445 = w118 ^ (w437 & w118) reduces to w118 & ~w437; a lane with w118=1, w437=0 gives 1
        // ^ 0 = 1, while w437=1 gives 0.
        state.w445 = state.w118 ^ state.w445;
        state.w228 = state.w445 ^ state.w228;
        state.w228 = state.w345 & ~state.w228;
        // w436's old value was already read in the w315 chain, so it can be rebuilt here from
        // w247.
        state.w436 = state.w247 & ~state.w436;
        state.w436 = state.w429 ^ state.w436;
        state.w436 = state.w435 | state.w436;
        state.w436 = state.w448 ^ state.w436;
        state.w436 = state.w212 & ~state.w436;
        state.w436 = state.w400 ^ state.w436;
        // w211 is updated and then combined with w204 and values prepared in the opening block,
        // such as w443, w529, w530 and w533, which were left untouched in between.
        state.w211 = state.w436 ^ state.w211;
        // w443 still holds w240 & (w219 ^ w248); it is narrowed by w211, offset by w403 and gated
        // by w204.
        state.w443 = state.w443 & state.w211;
        state.w443 = state.w403 ^ state.w443;
        state.w443 = state.w204 & ~state.w443;
        state.w529 = state.w211 | state.w529;
        state.w529 = state.w403 ^ state.w529;
        state.w341 = state.w529 ^ state.w341;
        state.w214 = state.w214 & ~state.w211;
        state.w214 = state.w449 ^ state.w214;
        state.w214 = state.w204 & state.w214;
        state.w529 = state.w530 & state.w211;
        state.w529 = state.w410 ^ state.w529;
        state.w443 = state.w529 ^ state.w443;
        // w345 decides which lanes of the w443 chain survive; with w341 added, the result is XORed
        // into w342.
        state.w443 = state.w345 & ~state.w443;
        state.w443 = state.w341 ^ state.w443;
        state.w342 = state.w443 ^ state.w342;
        state.w443 = state.w211 & state.w449;
        // w443's previous value is now inside w342, so it is rebuilt as w219 ^ (w211 & w449) and
        // joins w534 a few steps later.
        state.w443 = state.w219 ^ state.w443;
        state.w537 = state.w211 & ~state.w537;
        state.w537 = state.w117 ^ state.w537;
        state.w537 = state.w204 & ~state.w537;
        state.w534 = state.w534 & state.w211;
        state.w534 = state.w532 ^ state.w534;
        state.w534 = state.w204 & ~state.w534;
        state.w534 = state.w443 ^ state.w534;
        state.w443 = state.w533 & state.w211;
        state.w443 = state.w535 ^ state.w443;
        state.w443 = state.w204 & state.w443;
        state.w535 = state.w211 | state.w219;
        state.w535 = state.w350 ^ state.w535;
        state.w532 = state.w211 & ~state.w350;
        state.w532 = state.w405 ^ state.w532;
        state.w532 = state.w204 & state.w532;
        state.w532 = state.w535 ^ state.w532;
        state.w536 = state.w536 & ~state.w211;
        state.w536 = state.w449 ^ state.w536;
        state.w530 = state.w211 & ~state.w530;
        state.w530 = state.w219 ^ state.w530;
        state.w537 = state.w530 ^ state.w537;
        state.w537 = state.w345 & ~state.w537;
        state.w537 = state.w532 ^ state.w537;
        // The w212 term is XORed into w537 itself rather than into another word; w537 is then read
        // as an operand alongside w231 and w123.
        state.w537 = state.w537 ^ state.w212;
        state.w528 = state.w211 & ~state.w528;
        state.w528 = state.w350 ^ state.w528;
        state.w214 = state.w528 ^ state.w214;
        // w227 still holds w248 & w240 & w219 from the opening block; narrowed by w211 and offset
        // by w205, it joins the w443 chain that ends in w119.
        state.w227 = state.w227 & state.w211;
        state.w227 = state.w205 ^ state.w227;
        state.w443 = state.w227 ^ state.w443;
        state.w443 = state.w345 & ~state.w443;
        state.w443 = state.w534 ^ state.w443;
        state.w119 = state.w443 ^ state.w119;
        state.w533 = state.w533 & state.w211;
        state.w533 = state.w531 ^ state.w533;
        state.w533 = state.w204 & ~state.w533;
        state.w533 = state.w536 ^ state.w533;
        state.w533 = state.w345 & state.w533;
        state.w533 = state.w214 ^ state.w533;
        // w427 is updated only here, so every earlier OR with w427 or mask by ~w427 used its value
        // from before, and the w427 uses in the final run see this new value.
        state.w427 = state.w533 ^ state.w427;
        // w351 was last read in the w346 step, so it can be rebuilt from w247 here.
        state.w351 = state.w247 & ~state.w351;
        state.w351 = state.w224 ^ state.w351;
        state.w351 = state.w351 & ~state.w435;
        state.w224 = state.w247 & ~state.w239;
        state.w224 = state.w442 ^ state.w224;
        state.w224 = state.w224 & state.w900;
        state.w224 = state.w434 ^ state.w224;
        state.w434 = state.w247 & ~state.w414;
        state.w434 = state.w428 ^ state.w434;
        state.w307 = state.w434 ^ state.w307;
        state.w416 = state.w307 ^ state.w416;
        state.w213 = state.w416 ^ state.w213;
        // w432 takes the combined w213 chain by XOR; the earlier masking of w109 used w432's value
        // from before this update, while the w320 stretch reads the new one.
        state.w432 = state.w213 ^ state.w432;
        state.w428 = state.w247 & state.w428;
        state.w428 = state.w239 ^ state.w428;
        state.w428 = state.w900 | state.w428;
        state.w428 = state.w112 ^ state.w428;
        state.w428 = state.w428 & ~state.w332;
        state.w428 = state.w224 ^ state.w428;
        state.w901 = state.w428 ^ state.w901;
        // The w428 chain passes through w901 and is folded into w324.
        state.w324 = state.w901 ^ state.w324;
        state.w901 = state.w324 | state.w242;
        state.w428 = state.w404 & ~state.w324;
        // w222 was last read as a mask in the w450 step, so it is rebuilt here; the w431 chain
        // then passes through w236 into w217.
        state.w222 = state.w247 & ~state.w222;
        state.w222 = state.w430 ^ state.w222;
        state.w431 = state.w222 ^ state.w431;
        state.w431 = state.w332 | state.w431;
        state.w431 = state.w314 ^ state.w431;
        state.w236 = state.w431 ^ state.w236;
        state.w217 = state.w236 ^ state.w217;
        // With w217 updated, masked combinations of w217 with w116, w246, w240 and w124 fill words
        // whose old values were already consumed; w236 and w213 both start from w217 & ~w116, and
        // w431, w222, w205 and w535 all start from w217 & w116.
        state.w236 = state.w217 & ~state.w116;
        state.w431 = state.w217 & state.w116;
        state.w431 = state.w246 ^ state.w431;
        state.w314 = state.w217 & state.w440;
        state.w222 = state.w217 & state.w116;
        state.w222 = state.w444 ^ state.w222;
        // w240 & ~w217 is built again into w531 a few lines down as w240 & ~(w217 & w240).
        state.w430 = state.w240 & ~state.w217;
        state.w224 = state.w217 & ~state.w124;
        state.w112 = state.w217 & state.w334;
        state.w112 = state.w440 ^ state.w112;
        state.w213 = state.w217 & ~state.w116;
        state.w213 = state.w440 ^ state.w213;
        state.w416 = state.w217 & ~state.w246;
        state.w416 = state.w444 ^ state.w416;
        state.w307 = state.w209 ^ state.w217;
        state.w434 = state.w217 | state.w240;
        // w434 holds w217 | w240, so this AND-NOT equals w217 & ~w240; a lane with w217=1, w240=0
        // gives 1, and w217=1, w240=1 gives 0.
        state.w442 = state.w434 & ~state.w240;
        state.w533 = state.w124 | state.w434;
        state.w214 = state.w434 & ~state.w124;
        state.w536 = state.w217 & state.w240;
        state.w531 = state.w240 & ~state.w536;
        state.w443 = state.w531 & ~state.w124;
        state.w534 = state.w124 | state.w531;
        state.w227 = state.w444 ^ state.w217;
        state.w205 = state.w217 & state.w116;
        state.w528 = state.w217 ^ state.w240;
        state.w350 = state.w217 & ~state.w440;
        state.w350 = state.w116 ^ state.w350;
        state.w209 = state.w217 & ~state.w209;
        state.w209 = state.w246 ^ state.w209;
        state.w532 = state.w217 & state.w334;
        state.w532 = state.w116 ^ state.w532;
        state.w530 = state.w217 & ~state.w240;
        state.w530 = state.w530 & ~state.w124;
        state.w449 = state.w217 & state.w415;
        state.w449 = state.w440 ^ state.w449;
        state.w535 = state.w217 & state.w116;
        state.w535 = state.w440 ^ state.w535;
        // w440's w116 & w246 value has already fed w314, w112, w213, w350, w449 and w535, so it
        // can be reused here.
        state.w440 = state.w247 & ~state.w239;
        state.w440 = state.w316 ^ state.w440;
        state.w351 = state.w440 ^ state.w351;
        state.w226 = state.w351 ^ state.w226;
        // w238 is updated; in this run it masks each term, w210 and w202 gate the results further,
        // and outputs are XORed into w111, w409 and w113.
        state.w238 = state.w226 ^ state.w238;
        state.w226 = state.w238 & ~state.w116;
        state.w226 = state.w431 ^ state.w226;
        state.w532 = state.w532 & ~state.w238;
        state.w532 = state.w227 ^ state.w532;
        state.w227 = state.w314 & ~state.w238;
        state.w227 = state.w246 ^ state.w227;
        state.w227 = state.w227 & ~state.w210;
        state.w449 = state.w449 & ~state.w238;
        state.w449 = state.w205 ^ state.w449;
        state.w444 = state.w444 | state.w238;
        state.w444 = state.w222 ^ state.w444;
        state.w444 = state.w444 & ~state.w210;
        state.w222 = state.w535 & ~state.w238;
        state.w222 = state.w334 ^ state.w222;
        state.w222 = state.w222 & ~state.w210;
        state.w334 = state.w415 & ~state.w238;
        state.w334 = state.w535 ^ state.w334;
        state.w334 = state.w334 & ~state.w210;
        state.w334 = state.w449 ^ state.w334;
        // w334 is built and gated by w202 here, then combined with w416 before its XOR into w111;
        // it is rebuilt right after that for the chain ending in w231.
        state.w334 = state.w202 & ~state.w334;
        state.w449 = state.w238 & ~state.w116;
        state.w449 = state.w415 ^ state.w449;
        state.w415 = state.w112 & ~state.w238;
        state.w415 = state.w209 ^ state.w415;
        state.w222 = state.w415 ^ state.w222;
        state.w222 = state.w202 & ~state.w222;
        state.w415 = state.w230 & ~state.w238;
        state.w209 = state.w238 | state.w307;
        state.w209 = state.w209 & ~state.w210;
        state.w416 = state.w416 | state.w238;
        state.w416 = state.w213 ^ state.w416;
        state.w416 = state.w210 | state.w416;
        state.w416 = state.w226 ^ state.w416;
        state.w334 = state.w416 ^ state.w334;
        state.w111 = state.w334 ^ state.w111;
        state.w334 = state.w238 & state.w236;
        state.w334 = state.w334 & ~state.w210;
        state.w334 = state.w449 ^ state.w334;
        state.w334 = state.w202 & ~state.w334;
        state.w449 = state.w350 & ~state.w238;
        state.w449 = state.w431 ^ state.w449;
        state.w209 = state.w449 ^ state.w209;
        state.w222 = state.w209 ^ state.w222;
        state.w409 = state.w222 ^ state.w409;
        // w314 still holds w217 & w440; this step keeps the lanes of w238 where that term is 0.
        state.w314 = state.w238 & ~state.w314;
        state.w314 = state.w350 ^ state.w314;
        state.w227 = state.w314 ^ state.w227;
        state.w307 = state.w238 & ~state.w307;
        state.w307 = state.w431 ^ state.w307;
        state.w444 = state.w307 ^ state.w444;
        state.w444 = state.w202 & ~state.w444;
        state.w444 = state.w227 ^ state.w444;
        state.w113 = state.w444 ^ state.w113;
        state.w236 = state.w238 & state.w236;
        state.w236 = state.w112 ^ state.w236;
        state.w236 = state.w210 | state.w236;
        state.w236 = state.w532 ^ state.w236;
        state.w334 = state.w236 ^ state.w334;
        state.w231 = state.w334 ^ state.w231;
        // Basic combinations of w537 and w231: OR, XOR, each AND-NOT and AND; w112 = (w537 &
        // ~w231) | w231 equals w537 | w231, the same as w334. A lane with w537=1, w231=0 gives
        // w334=1, w236=1, w532=1, w112=1, w444=0, w307=0.
        state.w334 = state.w537 | state.w231;
        state.w236 = state.w537 ^ state.w231;
        state.w532 = state.w537 & ~state.w231;
        state.w112 = state.w532 | state.w231;
        state.w444 = state.w231 & ~state.w537;
        state.w227 = state.w231 & ~state.w444;
        state.w307 = state.w231 & state.w537;
        // w109 still holds its w432-masked value and is read here for the last time before being
        // reused; the chain passes through w317, gated by w320, into w305 and then w201.
        state.w327 = state.w109 ^ state.w327;
        state.w317 = state.w327 ^ state.w317;
        state.w317 = state.w320 & ~state.w317;
        state.w317 = state.w349 ^ state.w317;
        state.w305 = state.w317 ^ state.w305;
        state.w201 = state.w305 ^ state.w201;
        state.w305 = state.w201 & ~state.w435;
        // w317 and w305 receive the same value, w201 & ~w435 & ~w325, so each can be consumed
        // apart: w317 waits for a later XOR while w305 is combined with w349 at once.
        state.w317 = state.w305 & ~state.w325;
        state.w305 = state.w305 & ~state.w325;
        state.w349 = state.w435 | state.w201;
        state.w327 = state.w325 | state.w349;
        // w327 = (w325 | w349) ^ w349 reduces to w325 & ~w349; a lane with w325=1, w349=0 gives 1
        // ^ 0 = 1, and w349=1 gives 1 ^ 1 = 0.
        state.w327 = state.w349 ^ state.w327;
        state.w338 = state.w327 ^ state.w338;
        // OR with w245 forces lanes to 1 where w245 is set, as it also does for w302, w304, w328,
        // w350 and w413 in this run; w327 instead has those lanes cleared.
        state.w338 = state.w245 | state.w338;
        state.w327 = state.w349 & ~state.w435;
        state.w327 = state.w325 | state.w327;
        state.w305 = state.w349 ^ state.w305;
        state.w305 = state.w212 & ~state.w305;
        state.w305 = state.w435 ^ state.w305;
        state.w412 = state.w305 ^ state.w412;
        state.w412 = state.w311 | state.w412;
        state.w305 = state.w435 & ~state.w201;
        state.w302 = state.w305 ^ state.w302;
        state.w302 = state.w212 & state.w302;
        state.w338 = state.w302 ^ state.w338;
        state.w338 = state.w338 & ~state.w311;
        state.w302 = state.w305 & ~state.w325;
        state.w302 = state.w302 & ~state.w212;
        state.w302 = state.w245 | state.w302;
        state.w305 = state.w305 & ~state.w325;
        state.w305 = state.w349 ^ state.w305;
        state.w304 = state.w305 ^ state.w304;
        state.w304 = state.w245 | state.w304;
        state.w305 = state.w201 ^ state.w435;
        // w109's masked value was last read by the w327 chain, so it can be rebuilt here from the
        // new w305 = w201 ^ w435.
        state.w109 = state.w325 | state.w305;
        state.w109 = state.w349 ^ state.w109;
        state.w431 = state.w212 & ~state.w109;
        state.w317 = state.w305 ^ state.w317;
        state.w317 = state.w212 | state.w317;
        state.w314 = state.w201 & state.w435;
        state.w328 = state.w314 ^ state.w328;
        state.w328 = state.w245 | state.w328;
        state.w350 = state.w314 & ~state.w325;
        state.w350 = state.w349 ^ state.w350;
        state.w350 = state.w245 | state.w350;
        state.w222 = state.w325 | state.w314;
        // w222 = (w325 | w314) ^ w314 reduces to w325 & ~w314, with w314 holding w201 & w435.
        state.w222 = state.w314 ^ state.w222;
        state.w413 = state.w222 ^ state.w413;
        state.w413 = state.w245 | state.w413;
        state.w222 = state.w314 & state.w212;
        state.w209 = state.w325 | state.w314;
        state.w209 = state.w305 ^ state.w209;
        state.w222 = state.w209 ^ state.w222;
        state.w302 = state.w222 ^ state.w302;
        state.w222 = state.w435 & ~state.w314;
        state.w209 = state.w325 | state.w222;
        state.w209 = state.w212 & ~state.w209;
        state.w449 = state.w325 | state.w222;
        state.w449 = state.w349 ^ state.w449;
        state.w209 = state.w449 ^ state.w209;
        state.w350 = state.w209 ^ state.w350;
        state.w350 = state.w350 & ~state.w311;
        state.w327 = state.w222 ^ state.w327;
        state.w406 = state.w327 ^ state.w406;
        state.w328 = state.w406 ^ state.w328;
        state.w412 = state.w328 ^ state.w412;
        // The w327, w406, w328 and w412 chain ends in w232, which drives the next run together
        // with w124, w116 and w248.
        state.w232 = state.w412 ^ state.w232;
        // w442 still holds w217 & ~w240, so w412 starts here from w232 combined with that term.
        state.w412 = state.w442 ^ state.w232;
        state.w328 = state.w124 | state.w412;
        state.w406 = state.w412 & state.w124;
        state.w406 = state.w412 ^ state.w406;
        // w406 = (w412 & w124) ^ w412 equals w412 & ~w124, so w116's lane survives where w412 is 0
        // or w124 is 1.
        state.w406 = state.w116 & ~state.w406;
        state.w412 = state.w232 & ~state.w536;
        state.w412 = state.w434 ^ state.w412;
        state.w224 = state.w412 ^ state.w224;
        state.w224 = state.w116 & ~state.w224;
        state.w222 = state.w232 & state.w528;
        state.w222 = state.w434 ^ state.w222;
        state.w222 = state.w124 | state.w222;
        state.w209 = state.w232 & ~state.w434;
        state.w209 = state.w430 ^ state.w209;
        state.w328 = state.w209 ^ state.w328;
        state.w328 = state.w116 & ~state.w328;
        state.w209 = state.w232 & state.w217;
        state.w222 = state.w209 ^ state.w222;
        state.w328 = state.w222 ^ state.w328;
        state.w328 = state.w248 & state.w328;
        state.w222 = state.w232 & ~state.w536;
        state.w222 = state.w430 ^ state.w222;
        state.w530 = state.w222 ^ state.w530;
        state.w224 = state.w530 ^ state.w224;
        state.w224 = state.w248 & state.w224;
        state.w530 = state.w232 & state.w217;
        state.w530 = state.w240 ^ state.w530;
        state.w443 = state.w530 ^ state.w443;
        state.w443 = state.w116 & state.w443;
        state.w530 = state.w232 & ~state.w434;
        state.w530 = state.w442 ^ state.w530;
        state.w443 = state.w530 ^ state.w443;
        state.w443 = state.w248 & ~state.w443;
        state.w528 = state.w232 & ~state.w528;
        state.w528 = state.w536 ^ state.w528;
        state.w214 = state.w528 ^ state.w214;
        state.w528 = state.w232 & state.w434;
        state.w528 = state.w531 ^ state.w528;
        state.w534 = state.w528 ^ state.w534;
        state.w534 = state.w116 & state.w534;
        // w339 still holds w124 | w240 from the top of the method and w337 the w116-based mask;
        // both fold into w443, which then takes w325 by XOR.
        state.w339 = state.w528 ^ state.w339;
        state.w337 = state.w339 ^ state.w337;
        state.w443 = state.w337 ^ state.w443;
        state.w443 = state.w443 ^ state.w325;
        state.w337 = state.w232 & state.w217;
        // w337 = w217 ^ (w232 & w217) reduces to w217 & ~w232 before w124 and w116 narrow it.
        state.w337 = state.w217 ^ state.w337;
        state.w337 = state.w337 & state.w124;
        state.w337 = state.w116 & ~state.w337;
        state.w337 = state.w214 ^ state.w337;
        state.w214 = state.w232 & ~state.w434;
        state.w214 = state.w434 ^ state.w214;
        state.w533 = state.w214 ^ state.w533;
        state.w533 = state.w116 & state.w533;
        state.w533 = state.w248 & ~state.w533;
        state.w533 = state.w337 ^ state.w533;
        // w241 is updated from the w533 chain; the steps that follow form combinations of w241
        // with w409 and later w332 and w233.
        state.w241 = state.w533 ^ state.w241;
        // Three words get the same w241 & ~w409 value so each can diverge: w533 later takes w422,
        // w337 is masked by w233, and w214 takes w527.
        state.w533 = state.w241 & ~state.w409;
        state.w337 = state.w241 & ~state.w409;
        state.w214 = state.w241 & ~state.w409;
        state.w434 = state.w409 | state.w241;
        // (w409 | w241) ^ w241 reduces to w409 & ~w241; a lane with w409=1, w241=0 gives 1 ^ 0 =
        // 1, and w409=1, w241=1 gives 1 ^ 1 = 0.
        state.w434 = state.w241 ^ state.w434;
        state.w339 = state.w409 | state.w241;
        state.w528 = state.w232 & ~state.w217;
        state.w528 = state.w442 ^ state.w528;
        state.w442 = state.w528 ^ state.w124;
        state.w534 = state.w442 ^ state.w534;
        state.w224 = state.w534 ^ state.w224;
        // w207 is updated and paired with w113. w536 = w113 & ~(w113 & ~w207) equals w113 & w207,
        // the same as w534, and w222 = w113 | (w207 & ~w113) equals w224; a lane with w113=1,
        // w207=1 gives w531=0 and w536=1.
        state.w207 = state.w224 ^ state.w207;
        state.w224 = state.w113 | state.w207;
        state.w534 = state.w207 & state.w113;
        state.w442 = state.w207 ^ state.w113;
        state.w531 = state.w113 & ~state.w207;
        state.w536 = state.w113 & ~state.w531;
        state.w530 = state.w207 & ~state.w113;
        state.w222 = state.w113 | state.w530;
        state.w528 = state.w124 | state.w528;
        state.w528 = state.w412 ^ state.w528;
        state.w406 = state.w528 ^ state.w406;
        state.w328 = state.w406 ^ state.w328;
        // w900 takes the w328 chain by XOR; its earlier uses as a mask in the w247 run all saw its
        // value from before this update.
        state.w900 = state.w328 ^ state.w900;
        state.w327 = state.w212 | state.w327;
        state.w327 = state.w109 ^ state.w327;
        state.w327 = state.w327 & ~state.w245;
        state.w314 = state.w212 | state.w314;
        state.w413 = state.w314 ^ state.w413;
        state.w413 = state.w311 | state.w413;
        state.w413 = state.w302 ^ state.w413;
        // w320 is updated and becomes the main selector for the next stretch, paired with w437,
        // w120, w411, w432 and w250.
        state.w320 = state.w413 ^ state.w320;
        state.w413 = state.w320 & ~state.w437;
        state.w302 = state.w413 & ~state.w120;
        state.w302 = state.w320 ^ state.w302;
        state.w314 = state.w411 | state.w302;
        state.w314 = state.w320 ^ state.w314;
        state.w314 = state.w250 | state.w314;
        // w212 and w109 both get w413 & ~w411; w109 later takes the w209 term and w212 the w532
        // term.
        state.w212 = state.w413 & ~state.w411;
        state.w109 = state.w413 & ~state.w411;
        state.w408 = state.w320 & ~state.w408;
        state.w408 = state.w110 ^ state.w408;
        state.w110 = state.w432 & state.w408;
        state.w328 = state.w320 | state.w223;
        state.w328 = state.w328 & ~state.w432;
        state.w328 = state.w408 ^ state.w328;
        state.w408 = state.w437 & ~state.w320;
        state.w406 = state.w408 & ~state.w120;
        state.w528 = state.w406 & ~state.w411;
        state.w406 = state.w411 | state.w406;
        state.w433 = state.w320 | state.w433;
        state.w433 = state.w220 ^ state.w433;
        // w433 still holds the w220-based value when it feeds w110, and is rebuilt as w437 | w320
        // on the next statement.
        state.w110 = state.w433 ^ state.w110;
        state.w433 = state.w437 | state.w320;
        state.w412 = state.w120 | state.w433;
        state.w430 = state.w411 | state.w433;
        state.w430 = state.w433 ^ state.w430;
        // w209, w449 and w226 all start from w433 & ~w120; w209's first copy is folded into w109,
        // so it is computed again afterward.
        state.w209 = state.w433 & ~state.w120;
        state.w209 = state.w437 ^ state.w209;
        state.w109 = state.w209 ^ state.w109;
        state.w109 = state.w250 | state.w109;
        state.w209 = state.w433 & ~state.w120;
        state.w449 = state.w433 & ~state.w120;
        state.w349 = state.w433 & ~state.w320;
        state.w416 = state.w120 | state.w349;
        state.w416 = state.w413 ^ state.w416;
        state.w226 = state.w433 & ~state.w120;
        state.w226 = state.w411 | state.w226;
        state.w418 = state.w320 & state.w418;
        state.w418 = state.w432 & ~state.w418;
        state.w213 = state.w437 & state.w320;
        state.w535 = state.w213 & ~state.w120;
        state.w535 = state.w320 ^ state.w535;
        // w205 reads w535 before w535 is narrowed in place by w411, so both start from the same
        // value.
        state.w205 = state.w411 | state.w535;
        state.w535 = state.w535 & state.w411;
        state.w535 = state.w320 ^ state.w535;
        state.w535 = state.w250 | state.w535;
        state.w351 = state.w320 & ~state.w213;
        state.w440 = state.w120 | state.w351;
        state.w440 = state.w433 ^ state.w440;
        state.w406 = state.w440 ^ state.w406;
        state.w314 = state.w406 ^ state.w314;
        state.w449 = state.w351 ^ state.w449;
        // w329 still holds w411 | w437; here it joins w449, is masked by w250 and w315, and later
        // merges into w123.
        state.w329 = state.w449 ^ state.w329;
        state.w329 = state.w329 & ~state.w250;
        state.w329 = state.w430 ^ state.w329;
        state.w329 = state.w315 & ~state.w329;
        state.w528 = state.w213 ^ state.w528;
        state.w430 = state.w213 & ~state.w120;
        state.w430 = state.w408 ^ state.w430;
        state.w408 = state.w120 | state.w320;
        state.w408 = state.w433 ^ state.w408;
        state.w408 = state.w411 & ~state.w408;
        state.w408 = state.w320 ^ state.w408;
        state.w408 = state.w408 & ~state.w250;
        state.w115 = state.w115 & ~state.w320;
        state.w330 = state.w320 & state.w330;
        state.w330 = state.w301 ^ state.w330;
        state.w330 = state.w432 & state.w330;
        state.w330 = state.w526 ^ state.w330;
        state.w330 = state.w411 | state.w330;
        state.w330 = state.w110 ^ state.w330;
        // Second update of w251: the statements after this read the new value, while the long w251
        // run near the top used the old one.
        state.w251 = state.w330 ^ state.w251;
        state.w330 = state.w251 & ~state.w536;
        state.w330 = state.w207 ^ state.w330;
        state.w330 = state.w427 | state.w330;
        state.w110 = state.w251 & ~state.w530;
        // w526 and w301 were read in the w330 chain just before, so they can be reused here.
        state.w526 = state.w437 ^ state.w320;
        state.w301 = state.w526 & ~state.w120;
        state.w301 = state.w213 ^ state.w301;
        state.w205 = state.w301 ^ state.w205;
        state.w535 = state.w205 ^ state.w535;
        state.w412 = state.w526 ^ state.w412;
        state.w226 = state.w412 ^ state.w226;
        state.w109 = state.w226 ^ state.w109;
        state.w329 = state.w109 ^ state.w329;
        // w123 is updated and then paired with the w537 and w231 combinations (w444, w532, w112,
        // w236, w334) to form a set of results in words whose old values are spent.
        state.w123 = state.w329 ^ state.w123;
        state.w329 = state.w123 & state.w537;
        // w329 = w537 ^ (w123 & w537) reduces to w537 & ~w123; a lane with w537=1, w123=0 gives 1.
        state.w329 = state.w537 ^ state.w329;
        state.w109 = state.w334 ^ state.w123;
        state.w226 = state.w123 & state.w537;
        state.w226 = state.w231 ^ state.w226;
        state.w412 = state.w123 & state.w444;
        state.w205 = state.w123 & ~state.w537;
        state.w205 = state.w537 ^ state.w205;
        state.w301 = state.w123 & state.w231;
        state.w301 = state.w444 ^ state.w301;
        state.w213 = state.w123 & state.w532;
        // w213 reads w112 before w112 is rebuilt from its own masked value, so this pair must stay
        // in order.
        state.w213 = state.w112 ^ state.w213;
        state.w112 = state.w123 & state.w112;
        state.w112 = state.w307 ^ state.w112;
        state.w433 = state.w123 & ~state.w236;
        state.w433 = state.w444 ^ state.w433;
        state.w449 = state.w123 & ~state.w537;
        state.w449 = state.w231 ^ state.w449;
        state.w351 = state.w123 & ~state.w537;
        state.w351 = state.w532 ^ state.w351;
        state.w406 = state.w123 & state.w236;
        state.w406 = state.w236 ^ state.w406;
        state.w440 = state.w123 & ~state.w334;
        state.w440 = state.w307 ^ state.w440;
        // w307 is read in the w440 step just before this reassignment.
        state.w307 = state.w123 & state.w537;
        state.w307 = state.w532 ^ state.w307;
        // w532's w537 & ~w231 value has fed w213 and w351, so it can be reused here.
        state.w532 = state.w526 & ~state.w120;
        state.w532 = state.w413 ^ state.w532;
        state.w212 = state.w532 ^ state.w212;
        state.w212 = state.w212 & ~state.w250;
        state.w212 = state.w315 & ~state.w212;
        state.w532 = state.w411 | state.w526;
        state.w532 = state.w302 ^ state.w532;
        state.w532 = state.w532 & ~state.w250;
        state.w532 = state.w528 ^ state.w532;
        state.w532 = state.w315 & state.w532;
        state.w532 = state.w314 ^ state.w532;
        state.w308 = state.w532 ^ state.w308;
        state.w209 = state.w526 ^ state.w209;
        state.w209 = state.w411 | state.w209;
        state.w209 = state.w416 ^ state.w209;
        state.w408 = state.w209 ^ state.w408;
        state.w212 = state.w408 ^ state.w212;
        // w245 served as an OR mask in the w201 run, so those results used its value from before
        // this update.
        state.w245 = state.w212 ^ state.w245;
        // The w422, w348, w322 and w423 chains gate w320 terms by w432 and then w411; the w423
        // chain ends in a second update of w247, after the w247 run has used the earlier value.
        state.w422 = state.w422 & ~state.w320;
        state.w348 = state.w320 & state.w348;
        state.w348 = state.w432 & state.w348;
        state.w322 = state.w320 & ~state.w322;
        state.w322 = state.w527 ^ state.w322;
        state.w322 = state.w432 & state.w322;
        state.w322 = state.w115 ^ state.w322;
        state.w322 = state.w411 | state.w322;
        state.w423 = state.w320 & state.w423;
        state.w423 = state.w300 ^ state.w423;
        state.w423 = state.w432 & state.w423;
        state.w423 = state.w422 ^ state.w423;
        state.w423 = state.w411 | state.w423;
        state.w423 = state.w328 ^ state.w423;
        state.w247 = state.w423 ^ state.w247;
        state.w423 = state.w411 | state.w320;
        state.w423 = state.w430 ^ state.w423;
        state.w423 = state.w250 | state.w423;
        state.w424 = state.w320 & ~state.w424;
        state.w424 = state.w216 ^ state.w424;
        state.w216 = state.w120 | state.w320;
        state.w216 = state.w411 | state.w216;
        state.w216 = state.w349 ^ state.w216;
        state.w423 = state.w216 ^ state.w423;
        state.w423 = state.w315 & ~state.w423;
        state.w423 = state.w535 ^ state.w423;
        state.w332 = state.w423 ^ state.w332;
        // w535 and w423 both take w409 | w241 | w332; XOR-ing w332 then gives w409 | w241 in lanes
        // where w332 is 0, and 0 where w332 is 1.
        state.w423 = state.w241 | state.w332;
        state.w535 = state.w409 | state.w423;
        state.w423 = state.w409 | state.w423;
        state.w423 = state.w332 ^ state.w423;
        state.w216 = state.w332 ^ state.w241;
        state.w349 = state.w409 | state.w216;
        state.w430 = state.w216 & ~state.w409;
        state.w328 = state.w216 ^ state.w409;
        state.w422 = state.w241 & ~state.w332;
        // w422 holds w241 & ~w332, so w300 starts as w241 & w332; a lane with w241=1, w332=0 gives
        // w422=1 and w300 = (0 | w409) ^ 1.
        state.w300 = state.w241 & ~state.w422;
        state.w300 = state.w409 | state.w300;
        state.w300 = state.w422 ^ state.w300;
        state.w533 = state.w422 ^ state.w533;
        state.w430 = state.w422 ^ state.w430;
        state.w115 = state.w332 & state.w241;
        state.w115 = state.w115 ^ state.w409;
        state.w527 = state.w332 & ~state.w241;
        state.w212 = state.w241 | state.w527;
        state.w349 = state.w212 ^ state.w349;
        state.w212 = state.w212 & ~state.w409;
        state.w212 = state.w332 ^ state.w212;
        state.w408 = state.w409 | state.w527;
        state.w408 = state.w216 ^ state.w408;
        state.w216 = state.w527 & ~state.w409;
        state.w214 = state.w527 ^ state.w214;
        state.w421 = state.w320 & ~state.w421;
        state.w421 = state.w404 ^ state.w421;
        state.w421 = state.w432 & ~state.w421;
        state.w421 = state.w424 ^ state.w421;
        state.w322 = state.w421 ^ state.w322;
        // w233 is updated; w342 then gates w322, w434, w339, w422, w115 and w214 by AND-NOT, and
        // w423 by a plain AND.
        state.w233 = state.w322 ^ state.w233;
        state.w423 = state.w423 & ~state.w233;
        state.w423 = state.w328 ^ state.w423;
        state.w322 = state.w434 & state.w233;
        state.w322 = state.w339 ^ state.w322;
        state.w322 = state.w342 & ~state.w322;
        state.w212 = state.w233 | state.w212;
        state.w337 = state.w233 & ~state.w337;
        state.w337 = state.w349 ^ state.w337;
        state.w434 = state.w434 & state.w233;
        state.w434 = state.w535 ^ state.w434;
        state.w322 = state.w434 ^ state.w322;
        state.w434 = state.w422 & ~state.w233;
        state.w434 = state.w422 ^ state.w434;
        state.w434 = state.w342 & ~state.w434;
        state.w434 = state.w337 ^ state.w434;
        state.w408 = state.w233 & ~state.w408;
        state.w408 = state.w328 ^ state.w408;
        state.w339 = state.w233 & ~state.w339;
        state.w339 = state.w430 ^ state.w339;
        state.w339 = state.w342 & ~state.w339;
        state.w339 = state.w212 ^ state.w339;
        state.w422 = state.w233 & ~state.w422;
        state.w422 = state.w332 ^ state.w422;
        state.w422 = state.w342 & ~state.w422;
        state.w422 = state.w423 ^ state.w422;
        state.w300 = state.w300 ^ state.w233;
        state.w423 = state.w233 & ~state.w115;
        state.w423 = state.w332 ^ state.w423;
        state.w423 = state.w423 & state.w342;
        state.w423 = state.w300 ^ state.w423;
        state.w115 = state.w233 | state.w115;
        state.w115 = state.w328 ^ state.w115;
        state.w115 = state.w342 & ~state.w115;
        state.w328 = state.w241 | state.w233;
        state.w214 = state.w214 & state.w233;
        state.w214 = state.w533 ^ state.w214;
        state.w214 = state.w342 & ~state.w214;
        state.w214 = state.w408 ^ state.w214;
        state.w408 = state.w233 & ~state.w241;
        state.w216 = state.w216 & state.w233;
        state.w216 = state.w241 ^ state.w216;
        state.w115 = state.w216 ^ state.w115;
        state.w216 = state.w233 & ~state.w241;
        state.w425 = state.w320 & state.w425;
        state.w425 = state.w439 ^ state.w425;
        state.w348 = state.w425 ^ state.w348;
        state.w348 = state.w348 & ~state.w411;
        state.w220 = state.w320 & ~state.w220;
        state.w220 = state.w417 ^ state.w220;
        state.w418 = state.w220 ^ state.w418;
        state.w348 = state.w418 ^ state.w348;
        // The w425, w418 and w220 terms combine into w348, which then takes w201 by XOR.
        state.w348 = state.w348 ^ state.w201;
        state.w325 = state.w201 & ~state.w325;
        state.w325 = state.w305 ^ state.w325;
        state.w317 = state.w325 ^ state.w317;
        state.w327 = state.w317 ^ state.w327;
        state.w350 = state.w327 ^ state.w350;
        // The w325, w317 and w327 chain ends in w318, which pairs with w118; their AND-NOTs, OR
        // and XOR are gated by w437 and w219 and then masked by w345 and w315.
        state.w318 = state.w350 ^ state.w318;
        state.w350 = state.w118 & ~state.w318;
        state.w327 = state.w437 & state.w350;
        state.w317 = state.w318 & state.w118;
        state.w305 = state.w437 & state.w317;
        state.w305 = state.w350 ^ state.w305;
        state.w305 = state.w219 | state.w305;
        state.w350 = state.w118 | state.w318;
        state.w350 = state.w437 & ~state.w350;
        state.w350 = state.w350 & state.w219;
        state.w350 = state.w303 ^ state.w350;
        state.w303 = state.w318 & ~state.w118;
        state.w201 = state.w437 & state.w303;
        state.w201 = state.w303 ^ state.w201;
        state.w201 = state.w201 & state.w219;
        state.w327 = state.w303 ^ state.w327;
        state.w418 = state.w219 | state.w327;
        state.w327 = state.w327 & state.w219;
        state.w303 = state.w118 | state.w303;
        state.w220 = state.w437 & state.w303;
        state.w220 = state.w317 ^ state.w220;
        state.w327 = state.w220 ^ state.w327;
        state.w303 = state.w303 ^ state.w437;
        state.w303 = state.w219 & state.w303;
        state.w303 = state.w445 ^ state.w303;
        state.w303 = state.w345 & ~state.w303;
        state.w445 = state.w318 & ~state.w219;
        state.w445 = state.w450 ^ state.w445;
        state.w445 = state.w345 & ~state.w445;
        state.w445 = state.w327 ^ state.w445;
        state.w445 = state.w445 & ~state.w315;
        state.w327 = state.w318 ^ state.w118;
        state.w902 = state.w327 ^ state.w902;
        state.w902 = state.w345 & state.w902;
        state.w902 = state.w350 ^ state.w902;
        state.w350 = state.w437 & ~state.w327;
        state.w350 = state.w118 ^ state.w350;
        // w450 and w350 get the same w219 | w350 value; w350 is then combined with w220 while w450
        // waits for the w441 step.
        state.w450 = state.w219 | state.w350;
        state.w350 = state.w219 | state.w350;
        state.w220 = state.w437 & ~state.w327;
        state.w220 = state.w318 ^ state.w220;
        state.w350 = state.w220 ^ state.w350;
        state.w350 = state.w345 & ~state.w350;
        state.w350 = state.w418 ^ state.w350;
        state.w350 = state.w350 & ~state.w315;
        state.w418 = state.w437 & ~state.w327;
        state.w418 = state.w219 | state.w418;
        state.w317 = state.w437 & ~state.w318;
        state.w317 = state.w327 ^ state.w317;
        state.w317 = state.w317 ^ state.w219;
        state.w441 = state.w318 ^ state.w441;
        state.w305 = state.w441 ^ state.w305;
        state.w228 = state.w305 ^ state.w228;
        state.w350 = state.w228 ^ state.w350;
        // w239 is updated and at once used to clear lanes of w226.
        state.w239 = state.w350 ^ state.w239;
        state.w226 = state.w226 & ~state.w239;
        state.w350 = state.w345 & state.w441;
        state.w350 = state.w317 ^ state.w350;
        state.w445 = state.w350 ^ state.w445;
        // w249 is updated and combined with w233 and w241; several words receive the same w317 &
        // ~w241 or w417 & ~w241 value so each can be altered separately.
        state.w249 = state.w445 ^ state.w249;
        state.w445 = state.w249 ^ state.w233;
        state.w350 = state.w241 | state.w249;
        state.w350 = state.w445 ^ state.w350;
        state.w317 = state.w249 & ~state.w233;
        state.w228 = state.w317 & ~state.w241;
        state.w305 = state.w317 & ~state.w241;
        state.w417 = state.w233 | state.w317;
        state.w425 = state.w417 & ~state.w241;
        state.w439 = state.w417 & ~state.w241;
        state.w439 = state.w233 ^ state.w439;
        state.w216 = state.w317 ^ state.w216;
        state.w533 = state.w317 & ~state.w241;
        state.w533 = state.w233 ^ state.w533;
        state.w300 = state.w249 | state.w233;
        state.w328 = state.w300 ^ state.w328;
        state.w300 = state.w249 & ~state.w241;
        state.w212 = state.w233 & ~state.w249;
        state.w305 = state.w212 ^ state.w305;
        state.w430 = state.w233 & ~state.w212;
        state.w425 = state.w430 ^ state.w425;
        state.w337 = state.w241 | state.w430;
        state.w337 = state.w212 ^ state.w337;
        state.w535 = state.w212 & ~state.w241;
        state.w535 = state.w417 ^ state.w535;
        state.w417 = state.w212 ^ state.w241;
        state.w349 = state.w249 & ~state.w241;
        // w249 ^ (w249 & ~w241) reduces to w249 & w241; a lane with w249=1, w241=0 gives 1 ^ 1 =
        // 0.
        state.w349 = state.w249 ^ state.w349;
        state.w421 = state.w249 & state.w233;
        state.w421 = state.w421 & ~state.w241;
        state.w421 = state.w430 ^ state.w421;
        state.w450 = state.w441 ^ state.w450;
        state.w450 = state.w345 & state.w450;
        state.w418 = state.w441 ^ state.w418;
        state.w450 = state.w418 ^ state.w450;
        state.w450 = state.w450 | state.w315;
        state.w450 = state.w902 ^ state.w450;
        // w121 takes the w902-based chain by XOR.
        state.w121 = state.w450 ^ state.w121;
        state.w450 = state.w437 & state.w318;
        state.w450 = state.w327 ^ state.w450;
        state.w327 = state.w219 & state.w450;
        state.w327 = state.w441 ^ state.w327;
        state.w303 = state.w327 ^ state.w303;
        state.w450 = state.w219 & ~state.w450;
        state.w450 = state.w220 ^ state.w450;
        state.w450 = state.w345 & state.w450;
        state.w450 = state.w201 ^ state.w450;
        state.w450 = state.w315 | state.w450;
        state.w450 = state.w303 ^ state.w450;
        // w235 is updated; the final run combines it with w113, w251 and the updated w427.
        state.w235 = state.w450 ^ state.w235;
        state.w450 = state.w235 & state.w113;
        // w113 ^ (w235 & w113) reduces to w113 & ~w235, which the next step keeps only where w251
        // is 1 and that term is 0.
        state.w450 = state.w113 ^ state.w450;
        state.w450 = state.w251 & ~state.w450;
        state.w303 = state.w235 & state.w530;
        state.w303 = state.w113 ^ state.w303;
        // w201 and w303 get the same value, w251 & ~(w113 ^ (w235 & w530)).
        state.w201 = state.w251 & ~state.w303;
        state.w303 = state.w251 & ~state.w303;
        state.w220 = state.w113 ^ state.w235;
        state.w220 = state.w251 & ~state.w220;
        state.w327 = state.w235 & state.w442;
        state.w327 = state.w442 ^ state.w327;
        state.w441 = state.w251 & ~state.w235;
        state.w902 = state.w235 & state.w113;
        state.w902 = state.w536 ^ state.w902;
        state.w902 = state.w251 & ~state.w902;
        state.w418 = state.w235 & ~state.w530;
        state.w418 = state.w531 ^ state.w418;
        state.w441 = state.w418 ^ state.w441;
        state.w450 = state.w418 ^ state.w450;
        state.w450 = state.w450 & ~state.w427;
        state.w418 = state.w235 & ~state.w113;
        state.w418 = state.w531 ^ state.w418;
        state.w418 = state.w251 & state.w418;
        state.w430 = state.w235 & state.w531;
        state.w430 = state.w531 ^ state.w430;
        state.w424 = state.w235 & ~state.w531;
        state.w424 = state.w207 ^ state.w424;
        state.w220 = state.w424 ^ state.w220;
        state.w220 = state.w220 & ~state.w427;
        state.w224 = state.w235 & ~state.w224;
        state.w224 = state.w224 & ~state.w251;
        state.w224 = state.w427 | state.w224;
        state.w224 = state.w441 ^ state.w224;
        // w441 was read in the w224 step just before, so it can be rebuilt here.
        state.w441 = state.w235 & state.w207;
        state.w441 = state.w536 ^ state.w441;
        state.w441 = state.w251 & ~state.w441;
        state.w424 = state.w235 & state.w113;
        state.w424 = state.w251 & ~state.w424;
        state.w424 = state.w327 ^ state.w424;
        state.w424 = state.w424 & ~state.w427;
        state.w527 = state.w235 & ~state.w531;
        state.w527 = state.w113 ^ state.w527;
        // The last two statements fold the w527 term into w110 and then into w330; both words were
        // already rebuilt after the second w251 update, so those results carry into the final
        // values.
        state.w110 = state.w527 ^ state.w110;
        state.w330 = state.w110 ^ state.w330;
    }
}
