package physics.si;

import preliminary.Maths;

/**
 * This class contains physical constants.
 */
public final class PhysicsConstants {
    /**
     * Holds only static values and is never instantiated. Derived constants below refer only to
     * fields declared above them, since a forward reference in a static initializer does not
     * compile.
     */
    private PhysicsConstants() {}
    /**
     * Gravity acceleration in ordinary round numbers.
     */
    public static final double g = 10.0;
    /**
     * Speed of light in ordinary round numbers.
     */
    public static final double c0 = 300000000.0;
    /**
     * Standard atmosphere pressure.
     * <pre>Unit is Pa.</pre>
     */
    public static final double STANDARD_ATMOSPHERE = 101325;
    /**
     * Standard gravity acceleration.
     * <pre>Unit is m/(s*s)</pre>
     */
    public static final double GRAVITY_ACCELERATION = 9.80665;
    /**
     * Speed of light.
     * <pre>Unit is m/s</pre>
     */
    public static final double SPEED_OF_LIGHT = 299792458.0;
    /**
     * Gravitational constant.
     * <pre>Unit is Nm<sup>2</sup>/kg<sup>2</sup></pre>
     */
    public static final double GRAVITATIONAL_CONST = 6.67384e-11;
    /**
     * Planck constant.
     * <pre>Unit is J*s</pre>
     */
    public static final double PLANCK_CONST = 6.6260755e-34;
    /**
     * Reduced Planck constant.
     * <pre>Unit is J*s</pre>
     */
    public static final double PLANCK_CONST_REDUCED = PLANCK_CONST / 2 / Math.PI;
    /**
     * Elementary charge.
     * <pre>Unit is C</pre>
     */
    public static final double ELEMENTARY_CHARGE = 1.60217733e-19;
    /**
     * Electron mass.
     * <pre>Unit is kg</pre>
     */
    public static final double MASS_OF_ELECTRON = 9.1093898e-31;
    /**
     * Proton mass.
     * <pre>Unit is kg</pre>
     */
    public static final double MASS_OF_PROTON = 1.6726231e-27;
    /**
     * Neutron mass.
     * <pre>Unit is kg</pre>
     */
    public static final double MASS_OF_NEUTRON = 1.6749286e-27;
    /**
     * Gas Constant
     * <pre>Unit is J/(mol * K)</pre>
     */
    public static final double GAS_CONST = 8.3144621;
    /**
     * Avogadro's number or Avogadro's constant.
     * <pre>Unit is 1/(mol)</pre>
     */
    public static final double AVOGADRO_CONST = 6.02214129e+23;
    /**
     * Molar volume
     * <pre>Unit is m<sup>3</sup>/(mol)</pre>
     */
    public static final double MOLAR_VOLUME = 0.022413968;
    /**
     * Vacuum permeability.
     * <pre>Unit is N * A<sup>-2</sup></pre>
     */
    public static final double VACUUM_PERMEABILITY = 4 * Math.PI * 1e-7;
    /**
     * Vacuum permittivity.
     * <pre>Unit is F * m<sup>-1</sup></pre>
     */
    public static final double VACUUM_PERMITTIVITY = 1.0 / (VACUUM_PERMEABILITY * Maths.sqr(SPEED_OF_LIGHT));
    /**
     * Fine-structure constant.
     * <pre>Unit is one</pre>
     */
    public static final double FINE_STRUCTURE_CONST = VACUUM_PERMEABILITY * Maths.sqr(ELEMENTARY_CHARGE) * SPEED_OF_LIGHT /
            (2 * PLANCK_CONST);
    /**
     * Rydberg constant.
     * <pre>Unit is m<sup>-1</sup></pre>
     */
    public static final double RYDBERG_CONST = Maths.sqr(FINE_STRUCTURE_CONST) *
            MASS_OF_ELECTRON * SPEED_OF_LIGHT / (2 * PLANCK_CONST);
    /**
     * The Bohr radius or Bohr length is a physical constant, defined as
     * the mean orbital radius of an electron in a hydrogen atom in its ground state.
     * <pre>Unit is m</pre>
     */
    public static final double BOHR_RADIUS = FINE_STRUCTURE_CONST / (4 * Math.PI * RYDBERG_CONST);
    /**
     * Classical radius of electron.
     * <pre>Unit is m</pre>
     */
    public static final double CLASSICAL_RADIUS_OF_ELECTRON = Maths.sqr(ELEMENTARY_CHARGE) /
            (4 * Math.PI * VACUUM_PERMITTIVITY * MASS_OF_ELECTRON * Maths.sqr(SPEED_OF_LIGHT));
    /**
     * The molar unit of electric charge.
     * It is equal to the amount of electric charge carried by one mole of electrons
     * <pre>Unit is C / mol</pre>
     */
    public static final double FARADAY_CONST = ELEMENTARY_CHARGE * AVOGADRO_CONST;
    /**
     * Boltzmann constant.
     * <pre>Unit is J/K</pre>
     */
    public static final double BOLTZMANN_CONST = GAS_CONST / AVOGADRO_CONST;
    /**
     * Stefan-Boltzmann constant.
     * <pre>Unit is W/(m<sup>2</sup>K<sup>4</sup>)</pre>
     */
    public static final double STEFAN_BOLTZMANN_CONST = Maths.sqr(Math.PI *
            Maths.sqr(BOLTZMANN_CONST) / (PLANCK_CONST_REDUCED * SPEED_OF_LIGHT)) / (60 * PLANCK_CONST_REDUCED);
    /**
     * Coulomb's constant.
     */
    public static final double COULOMB_CONST = 1.0 / (4 * Math.PI * VACUUM_PERMITTIVITY);
    /**
     * Vacuum characteristic impedance.
     * <pre>Unit is Ohm</pre>
     */
    public static final double VACUUM_CHARACTERISTIC_IMPEDANCE = SPEED_OF_LIGHT * VACUUM_PERMEABILITY;
    /**
     * Bohr magneton.
     * <pre>Unit is J * T<sup>-1</sup></pre>
     */
    public static final double BOHR_MAGNETON = ELEMENTARY_CHARGE * PLANCK_CONST / (4 * Math.PI * MASS_OF_ELECTRON);
    /**
     * Compton wavelength of the electron.
     * <pre>Unit is m</pre>
     */
    public static final double ELECTRON_COMPTON_WAVELENGTH = PLANCK_CONST / (MASS_OF_ELECTRON * SPEED_OF_LIGHT);
    /**
     * Compton wavelength of the proton.
     * <pre>Unit is m</pre>
     */
    public static final double PROTON_COMPTON_WAVELENGTH = PLANCK_CONST / (MASS_OF_PROTON * SPEED_OF_LIGHT);
    /**
     * Compton wavelength of the neutron.
     * <pre>Unit is m</pre>
     */
    public static final double NEUTRON_COMPTON_WAVELENGTH = PLANCK_CONST / (MASS_OF_NEUTRON * SPEED_OF_LIGHT);
    /**
     * Triple point of water.
     * <pre>Unit is K</pre>
     */
    public static final double WATER_TRIPLE_POINT_TEMPERATURE = 273.16;
    /**
     * Zero on the kelvin scale.
     */
    public static final double ABSOLUTE_ZERO = 0.0;
    /**
     * <pre>Unit is kg</pre>
     */
    public static final double EARTH_MASS = 5.972e24;
    /**
     * <pre>Unit is kg</pre>
     */
    public static final double SUN_MASS = 1.989e30;
    /**
     * <pre>Unit is kg</pre>
     */
    public static final double MOON_MASS = 7.36e22;
    /**
     * <pre>Unit is m</pre>
     */
    public static final double EARTH_RADIUS = 6.378e6;
    /**
     * <pre>Unit is m</pre>
     */
    public static final double SUN_RADIUS = 6.955e8;
    /**
     * <pre>Unit is m</pre>
     */
    public static final double MOON_RADIUS = 1.737e6;
    /**
     * Mean distance of the Earth from the Sun.
     * <pre>Unit is m</pre>
     */
    public static final double EARTH_SUN_MEAN_DISTANCE = 1495978707e2;
    /**
     * Golden ratio.
     */
    public static final double GOLDEN_RATIO = 1.0 / 2.0 * (1.0 + Math.sqrt(5.0));
}
