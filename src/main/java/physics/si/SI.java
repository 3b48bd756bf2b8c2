package physics.si;

/**
 * An extension to the world of the SI system,
 * where you can easily move from one physical
 * unit to the other and get the result in
 * any other units of measurement.
 */
public final class SI {
    /**
     * Holds only static values and is never instantiated. Every unit is stored as its size in base
     * units, which are all 1. Multiply by a unit to convert into base units, and divide to convert
     * back: 5 * KILOMETER is 5000.0 metres, and 5000.0 / MILE is about 3.107 miles.
     */
    private SI() {}
    /**
     * Base unit of mass in this system.
     */
    public static final double KILOGRAM = 1d;
    /**
     * Base unit of time in this system.
     */
    public static final double SECOND = 1d;
    /**
     * Base unit of distance in this system.
     */
    public static final double METER = 1d;
    /**
     * Base unit of current in this system.
     */
    public static final double AMPERE = 1d;
    /**
     * Base unit of temperature in this system.
     */
    public static final double KELVIN = 1d;
    /**
     * Base unit of amount of substance in this system.
     */
    public static final double MOL = 1d;
    /**
     * Base unit of luminous intensity in this system.
     */
    public static final double CANDELA = 1d;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>24</sup></pre>
     */
    public static final double YOTTA = 1e+24;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>21</sup></pre>
     */
    public static final double ZETTA = 1e+21;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>18</sup></pre>
     */
    public static final double EXA = 1e+18;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>15</sup></pre>
     */
    public static final double PETA = 1e+15;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>12</sup></pre>
     */
    public static final double TERA = 1e+12;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>9</sup></pre>
     */
    public static final double GIGA = 1e+9;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>6</sup></pre>
     */
    public static final double MEGA = 1e+6;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>3</sup></pre>
     */
    public static final double KILO = 1e+3;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>2</sup></pre>
     */
    public static final double HECTO = 1e+2;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>1</sup></pre>
     */
    public static final double DECA = 1e+1;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-1</sup></pre>
     */
    public static final double DECI = 1e-1;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-2</sup></pre>
     */
    public static final double CENTI = 1e-2;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-3</sup></pre>
     */
    public static final double MILLI = 1e-3;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-6</sup></pre>
     */
    public static final double MICRO = 1e-6;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-9</sup></pre>
     */
    public static final double NANO = 1e-9;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-12</sup></pre>
     */
    public static final double PICO = 1e-12;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-15</sup></pre>
     */
    public static final double FEMTO = 1e-15;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-18</sup></pre>
     */
    public static final double ATTO = 1e-18;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-21</sup></pre>
     */
    public static final double ZEPTO = 1e-21;
    /**
     * International SI prefix.
     * <pre>Value is 10<sup>-24</sup></pre>
     */
    public static final double YOCTO = 1e-24;
    /**
     * A second of time.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double SECOND2 = 1.0;
    /**
     * A centimeter is a unit of length
     * in the International System of Units (SI)
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double CENTIMETER = 1e-2;
    /**
     * A millimeter is a unit of length
     * in the International System of Units (SI)
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double MILLIMETER = 1e-3;
    /**
     * A kilometer is a unit of length
     * in the International System of Units (SI)
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double KILOMETER = 1e+3;
    /**
     * A meter is a unit of length
     * in the International System of Units (SI)
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double METER2 = 1.0;
    /**
     * A square centimeter (cm<sup>2</sup>) is an SI
     * derived unit of area, with sides that are one
     * centimeter in length.
     * <pre>Value is area in SI squared meters (m2)</pre>
     */
    public static final double CENTIMETER2 = 1e-2 * 1e-2;
    /**
     * A square millimeter (mm<sup>2</sup>) is an SI
     * derived unit of area, with sides that are one
     * millimeter in length.
     * <pre>Value is area in SI squared meters (m2)</pre>
     */
    public static final double MILLIMETER2 = 1e-3 * 1e-3;
    /**
     * A square kilometer (km<sup>2</sup>) is an SI
     * derived unit of area, with sides that are one
     * kilometer in length.
     * <pre>Value is area in SI squared meters (m2)</pre>
     */
    public static final double KILOMETER2 = 1e3 * 1e3;
    /**
     * A meter cube is an SI
     * derived unit of volume, with sides that are one
     * meter in length.
     * <pre>Value is volume in SI cubic meters</pre>
     */
    public static final double METER3 = 1.0;
    /**
     * A cubic centimeter (cm<sup>3</sup>) is an SI
     * derived unit of volume, with sides that are one
     * centimeter in length.
     * <pre>Value is volume in SI cubic meters</pre>
     */
    public static final double CENTIMETER3 = CENTIMETER * CENTIMETER * CENTIMETER;
    /**
     * A cubic millimeter (mm<sup>3</sup>) is an SI
     * derived unit of volume, with sides that are one
     * millimeter in length.
     * <pre>Value is volume in SI cubic meters</pre>
     */
    public static final double MILLIMETER3 = MILLIMETER * MILLIMETER * MILLIMETER;
    /**
     * A cubic kilometer (km<sup>3</sup>) is an SI
     * derived unit of volume, with sides that are one
     * kilometer in length.
     * <pre>Value is volume in SI cubic meters</pre>
     */
    public static final double KILOMETER3 = KILOMETER * KILOMETER * KILOMETER;
    /**
     * A micrometer (µm) is an SI derived unit of
     * length that is equal to 10<sup>-6</sup> meters.
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double MICRON = 1e-6;
    /**
     * The Ångström (Å), or ångström, also called the
     * ångström unit, is a unit of length equal to 10<sup>-10</sup>
     * meter (100 picometers or 0.1 nm); it is denoted by the
     * symbol Å. It can be used to express the radii of atoms,
     * molecular bond lengths, the wavelengths of electromagnetic
     * radiation and other small distances. [Wikipedia]
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double ANGSTROM = 1e-10;
    /**
     * A foot is a unit of length used in English units, Imperial units, and United States customary units.
     * It is equal to 0.3048 metres exactly and was based on lengths of human feet. [Wikipedia]
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double FOOT = 0.3048;
    /**
     * The inch (abbreviation: in or ″) is a unit of length in the imperial and the United States customary systems of
     * measurement. It is 1⁄12 of a foot. [Wikipedia]
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double INCH = FOOT / 12;
    /**
     * The yard (symbol: yd) is an English unit of length used in the United States and the United Kingdom,
     * particularly in construction, and British Commonwealth nations that once had a system based on the
     * English units, such as Canada and India. It is further made of three feet each of which was purposely
     * made of 12 inches. [Wikipedia]
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double YARD = FOOT * 3;
    /**
     * The statute mile – or land mile – is a unit of length commonly used in the U.S. and the UK;
     * it is now comprising 5,280 feet, or 1,760 yards. It is a distinct unit from the
     * nautical mile, a unit of navigation based on the length of one minute of latitude along a
     * great circle of the Earth. [Wikipedia]
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double MILE = 1609.344;
    /**
     * Nautical miles are used in maritime and aviation, both for measuring distance and for measuring speed,
     * with the latter gaining the new unit known as a knot (one nautical mile per hour).
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double NAUTICAL_MILE = 1852.0;
    /**
     * Modern point is a measuring unit used extensively in typography, equal to 1⁄72.27 of an international inch.
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double POINT = 0.00035146;
    /**
     * Pica - measuring unit used in typography. It is about 12 points.
     * <pre>Value is distance in SI meters</pre>
     */
    public static final double PICA = 0.004217500000000001;
    /**
     * One radian (rad) is the standard unit of angular measure, used in many areas of mathematics.
     * <pre>Value is measurement in SI radians</pre>
     */
    public static final double RAD = 1.0;
    /**
     * The degree (in full, degree of arc, arc degree, or arcdegree), usually denoted by ° (the degree symbol),
     * is a measurement of plane angle, defined so that a full rotation is 360 degrees. It is not an SI unit,
     * as the SI unit of angular measure is the radian, however, it is accepted for use with the SI.
     * <pre>Value is measurement in SI radians</pre>
     */
    public static final double DEGREES = Math.PI / 180;
    /**
     * A minute of arc is used in astronomy to measure positions on the celestial sphere.
     * Because of the vast distances of objects from Earth compared to their sizes, all such objects appear almost
     * exactly as a point on the two-dimensional sky. Their respective positions are measured as angles from the
     * direction of the Earth's axis of rotation - they are measured as declination and right ascension relative to
     * the celestial equator and the advancing of the interception point of that equator and the ecliptic.[Wikipedia]
     * <pre>Value is measurement in SI radians</pre>
     */
    public static final double MIN_DEG = DEGREES/60;
    /**
     * Arcsecond is 60 times smaller than minute of arc.
     * <pre>Value is measurement in SI radians</pre>
     */
    public static final double SEC_DEG = MIN_DEG/60;
    /**
     * 2*PI radians
     * <pre>Value is measurement in SI radians</pre>
     */
    public static final double ROUND = RAD * Math.PI * 2.0;
    /**
     * 2*PI radians
     * <pre>Value is measurement in SI radians</pre>
     */
    public static final double CYCLE = RAD * Math.PI * 2.0;
    /**
     * A square inch (in<sup>2</sup>) is a unit of area in the imperial or U.S. customary systems, equal
     * to a square that is one inch in length on each side.
     * <pre>Value is square in SI meters (m<sup>2</sup>)</pre>
     */
    public static final double INCH2 = INCH * INCH;
    /**
     * The are (symbol: a) is a non-SI metric system unit of area equal to 100
     * square metres (100 m<sup>2</sup>). It is currently not accepted for use with the SI.
     * <pre>Value is square in SI meters (m<sup>2</sup>)</pre>
     */
    public static final double ARE = 100.0;
    /**
     * The hectare (symbol: ha) is a metric unit of area equal to 1 hm<sup>2</sup>.
     * <pre>Value is square in SI meters (m<sup>2</sup>)</pre>
     */
    public static final double HECTARE = 10000.0;
    /**
     * A liter (SI-acceptable name; spelled litre in some English-speaking countries) or litre
     * is a unit of measurement for volume.
     * It was originally defined as the volume of one kilogram of water at 3.98 °C
     * at a pressure of one standard atmosphere.
     * The definition was later changed to be exactly equal to one cubic decimetre,
     * or one thousandth of a cubic metre, a unit of measurement in the International System of Units.
     * However, in the United States the liter is legally defined as an alternate name for the cubic decimeter.
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double LITER = 0.001;
    /**
     * Eine Milliliter (eine tausendstel Liter) ist eine metrische Maßeinheit für das Volumen, die in der Regel
     * zur Angabe kleiner Volumina von Flüssigkeiten, Stoffgemischen oder Lösungen im Labor, in der Küche und
     * im Alltag verwendet wird. SI-Einheitensymbol: mL [Wikipedia]
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double MILLILITER = 1e-6;
    /**
     * Cubic inch is an imperial/US customary volume, equal to the volume of a 1×1×1 inch cube.
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double INCH3 = INCH*INCH*INCH;
    /**
     * The gallon (abbreviation: gal.) is the name of several units of volume, mostly equal to 231 cubic inches.
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double GALLON = 231*INCH3;
    /**
     * A quart (abbreviation: qt) is a unit of volume equal to a quarter gallon, or two pints.
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double QUART = GALLON/4;
    /**
     * A pint (abbreviation pt) is a volumetric measure equal to half a quart.
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double PINT = QUART/2;
    /**
     * A barrel (US liquid barrel) is a measure of volume equal to 31.5 gallons.
     * <pre>Value is cube in SI meters (m<sup>3</sup>)</pre>
     */
    public static final double BARREL = 31.5 * GALLON;
    /**
     * The gram (alternative spelling British: gramme; SI symbol: g) is a metric system unit of mass.
     * <pre>Value is mass in SI kilograms</pre>
     */
    public static final double GRAM = MILLI;
    /**
     * Is a unit of mass equal to one thousandth of a gram
     * <pre>Value is mass in SI kilograms</pre>
     */
    public static final double MILLIGRAM = MICRO;
    /**
     * Metric ton (not a true SI unit, but it says that it is possible to apply to the SI)
     * <pre>Value is mass in SI kilograms</pre>
     */
    public static final double METRIC_TONE = GRAM * 1e+6;
    /**
     * A carat, named after the seed of a carob tree;
     * now 1 carat = 0.2 g.
     */
    public static final double CARAT = 0.2 * GRAM;
    /**
     * Pound-mass (abbreviation: lb, lbm, or lb m) is a unit of mass used in the imperial,
     * United States customary and other systems of measurement; its size varies
     * slightly from system to system, but in all systems is between 0.4 and 0.5 kg.
     * <pre>Value is mass in SI kilograms</pre>
     */
    public static final double POUND = 0.45359237;
    /**
     * Ounce (Latin uncia, oz and oz.) is a unit of weight & volume in the British system
     * of imperial units and US customary units.
     * <pre>Value is mass in SI kilograms</pre>
     */
    public static final double OUNCE = POUND/16;
    /**
     * Atomic mass (unified atomic mass unit) is defined as 1/12 of the mass of an atom of carbon-12.
     * It is used to measure the weight of different atoms:
     * atoms of different isotopes of hydrogen have masses of about 1/2/3 units.
     * <pre>Value is mass in SI kilograms</pre>
     */
    public static final double ATOMIC_MASS = 1.660538921e-27;
    /**
     * Millisecond (ms), a unit of time - is one thousandth of a second.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double MILLISECOND = 1e-3;
    /**
     * Microsecond (µs), a unit of time - is one millionth of a second.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double MICROSECOND = 1e-6;
    /**
     * Nanosecond (ns), a unit of time - is one milliard (-ly: billion) of a second.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double NANOSECOND = 1e-9;
    /**
     * A minute, in traditional and informal usage, is a unit of time usually used with the SI (metric) and
     * other systems. But often used with imperial units. A minute has 60 seconds.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double MINUTE = 60.0;
    /**
     * An hour is a unit of time. Conventionally, it is 1/24 of a day and, except for calendar days that
     * contain a leap second, contains 3600 seconds.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double HOUR = 60 * MINUTE;
    /**
     * A day is a unit of time, with several competing definitions. A day can be a calendar day,
     * the day/night cycle, a quasi-mathematical time period of 24 hours, or several other definitions.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double DAY = 24 * HOUR;
    /**
     * A week is a time unit, often for scheduling purposes, that is equal to seven days.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double WEEK = 7 * DAY;
    /**
     * A year of 365 days.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double YEAR = 365 * DAY;
    /**
     * A decade is a unit of time that is equal to 10 years.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double DECADE = 10 * YEAR;
    /**
     * A century is 100 years.
     * <pre>Value is time in SI seconds</pre>
     */
    public static final double CENTURY = 10 * DECADE;
    /**
     * The SI (International System of Units) derived unit of force is called the newton (symbol: N),
     * after Sir Isaac Newton, in recognition of his work on classical mechanics,
     * specifically Newton's Second Law.
     * <pre>Value is force in SI newtons.</pre>
     */
    public static final double NEWTON = KILOGRAM*METER/SECOND2;
    /**
     * The dyne is the centimetre–gram–second (CGS) unit of force. Part of the CGS system,
     * it is defined as 1 gram·centimetre/second2 (g·cm·s−2).
     * It is now deprecated in favor of the newton, the MKS unit of force,
     * which is defined as 1 kilogram·metre per second2 (kg·m·s−2).
     * Because of this relationship, the conversion factor between the dyne and the newton is 10−5.[wikipedia].
     * <pre>Value is force in SI newtons.</pre>
     */
    public static final double DYNE = 1e-5 * NEWTON;
    /**
     * The joule (symbol: J) is a derived unit of energy in the International System of Units.
     * It is equal to the work done when a force of 1 newton displaces the point of application through
     * one meter in the direction of the force.
     * <pre>Value is energy in SI joules</pre>
     */
    public static final double JOULE = NEWTON*METER;
    /**
     * The erg is a unit of energy equal to 10−7 joules [Wikipedia].
     * <pre>Value is energy in SI joules</pre>
     */
    public static final double ERG = 1e-7 * JOULE;
    /**
     * In physics, an electron volt (eV) is the amount of kinetic energy gained by a single unbound electron when
     * it passes through an electrostatic potential difference of one volt in vacuum. When used as a unit of energy,
     * the numerical value of one electron volt in joules is equal to the numerical value of the charge of an
     * electron in coulombs.
     * <pre>Value is energy in SI joules</pre>
     */
    public static final double ELECTRON_VOLT = PhysicsConstants.ELEMENTARY_CHARGE * JOULE;

    /**
     * One calorie is taken as 4.18 joules.
     */
    public static final double CALORIE = 4.18 * JOULE;
    /**
     * In physics, power is the rate of doing work.
     * <pre>Value is power in SI watts</pre>
     */
    public static final double WATT = JOULE / SECOND;
    /**
     * Mechanical horse power
     * <pre>Value is power in SI watts</pre>
     */
    public static final double HORSE_POWER = 745.6999 * WATT;
    /**
     * A kilowatt-hour (symbol kW⋅h or kWh) is equal to 3.6 megajoules,
     * the amount of energy transferred by a steady flow of 1000 watts for one hour [Wikipedia].
     * <pre>Value is energy in SI joules</pre>
     */
    public static final double KILO_WATT_HOUR = KILO * WATT * HOUR;
    /**
     * The coulomb is the unit of electric charge in the International System of Units.
     * It is defined as the charge transported by a steady current of one ampere in
     * a time of one second.
     * <pre>Value is charge in SI coulombs.</pre>
     */
    public static final double COULOMB = AMPERE * SECOND;
    /**
     * The hertz (symbol Hz) is the derived unit of frequency.
     * <pre>Value is frequency in SI hertz.</pre>
     */
    public static final double HERTZ = 1 / SECOND;
    /**
     * The pascal (symbol: Pa) is used in Système international (SI) to quantify internal
     * pressure, stress, Young's modulus, and ultimate tensile strength [Wikipedia].
     * <pre>Value is pressure in SI pascals.</pre>
     */
    public static final double PASCAL = NEWTON / (METER * METER);
    /**
     * Standard atmosphere
     */
    public static final double ATM = PhysicsConstants.STANDARD_ATMOSPHERE * PASCAL;
    /**
     * Bar - not a SI-unit of pressure.
     */
    public static final double BAR = HECTO * KILO * PASCAL;
    /**
     * A torr (symbol: Torr; named in honor of Torricelli, an Italian physicist and mathematician)
     * is a non-SI unit of pressure based on an absolute scale, originally defined as 1⁄760 of
     * one standard atmosphere. Thus, one torr is exactly equal to 101325/760 pascals [Wikipedia].
     */
    public static final double TORR = (PhysicsConstants.STANDARD_ATMOSPHERE / 760) * PASCAL;
    /**
     * In physics, the volt, symbol V, is the SI derived unit for electric potential, electric potential difference
     * (voltage), and electromotive force. The volt is named in honor of the Italian physicist Alessandro Volta
     * (1745–1827), who invented the voltaic pile, possibly the first chemical battery [Wikipedia].
     */
    public static final double VOLT = WATT / AMPERE;
    /**
     * In electromagnetism, capacitance is the ability of a body to store an electrical charge.
     * A common form of charge storage device is a two-plate capacitor.
     * If the charges on the plates are +Q and −Q, and V gives the voltage between the plates,
     * then the capacitance is given by C = Q/V.
     */
    public static final double FARAD = COULOMB / VOLT;
    /**
     * Volt per ampere; SIEMENS below is its reciprocal.
     */
    public static final double OHM = VOLT / AMPERE;
    public static final double SIEMENS = AMPERE / VOLT;
    public static final double WEBER = VOLT * SECOND;
    /**
     * Weber per square metre.
     */
    public static final double TESLA = WEBER / METER2;
    public static final double HENRY = WEBER / AMPERE;
    /**
     * GRAY and SIEVERT have the same value, so a number alone cannot say which of the two it is
     * in.
     */
    public static final double GRAY = JOULE / KILOGRAM;
    /**
     * One hundredth of a gray.
     */
    public static final double RD = CENTIMETER * GRAY;
    public static final double SIEVERT = JOULE / KILOGRAM;
    /**
     * One hundredth of a sievert.
     */
    public static final double REM = CENTIMETER * SIEVERT;
    /**
     * Same value as HERTZ, one per second.
     */
    public static final double BECQUEREL = 1 / SECOND;
    public static final double CURIE = 3.7e10 * BECQUEREL;
    /**
     * 2.58e-4 coulomb per kilogram.
     */
    public static final double ROENTGEN = 0.000258 * COULOMB / KILOGRAM;
    /**
     * Equals 1, since metres and seconds are both base units.
     */
    public static final double METERPERSECOND = METER / SECOND;
    /**
     * 1000 / 3600, about 0.2778 m/s. Dividing 10 m/s by this gives 36 km/h.
     */
    public static final double KILOMETERPERHOUR = KILOMETER / HOUR;
    /**
     * 1852 / 3600, about 0.5144 m/s.
     */
    public static final double KNOT = NAUTICAL_MILE / HOUR;
    public static final double MILESPERHOUR = MILE / HOUR;
    /**
     * Built on the 365-day YEAR, so it is about 299792458 * 31536000, roughly 9.454e15 m.
     */
    public static final double LIGHT_YEAR = PhysicsConstants.SPEED_OF_LIGHT * YEAR;
    /**
     * Same value as the Earth–Sun mean distance in PhysicsConstants.
     */
    public static final double ASTRONOMICAL_UNIT = PhysicsConstants.EARTH_SUN_MEAN_DISTANCE;
    public static final double PARSEC = 3.08567758149e16;
    /**
     * Binary prefixes are powers of 1024, not 1000. Each one is a power of two, so it is exact in
     * a double; EXBI is 2^60, about 1.153e18.
     */
    public static final double KIBI = 1024.0;
    public static final double MEBI = KIBI * KIBI;
    public static final double GIBI = KIBI * KIBI * KIBI;
    public static final double TEBI = KIBI * KIBI * KIBI * KIBI;
    public static final double PEBI = KIBI * KIBI * KIBI * KIBI * KIBI;
    public static final double EXBI = KIBI * KIBI * KIBI * KIBI * KIBI * KIBI;
}
