// Stands in for the ad SDK's base ad class (shrunk name) that its native ad callbacks pass.
package com.my.target.core.facades;

public abstract class b {
}
